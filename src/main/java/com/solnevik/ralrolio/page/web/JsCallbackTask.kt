/*
 * Runs as a Runnable that calls the JavaScript function named functionName in the bridge's web
 * view with one single-quoted string argument. When mode is 0 the argument is the device info. For
 * any other mode it is the logged-in user serialized to JSON and then Base64-encoded, or an empty
 * string when nobody is logged in.
 */
package com.solnevik.ralrolio.page.web

import android.util.Base64
import com.alibaba.fastjson.JSON
import com.solnevik.ralrolio.page.login.manager.AccountManager
import viewext.ViewUtils
import java.io.IOException

/**
 * JavaScript 回调任务
 * 用于执行 JavaScript 回调
 *
 * @param functionName 要调用的 JavaScript 函数名
 * @param bridge WebViewJsBridge 实例
 * @param mode 回调模式 (0=设备信息, 其他=账号信息)
 */
class JsCallbackTask(
    private val functionName: String,
    private val bridge: WebViewJsBridge,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // 模式0：传递设备信息
                val script = String.format("%s('%s')", functionName, ViewUtils.getDeviceInfo())
                bridge.webView.evaluateScript(script)
            }
            else -> {
                // 其他模式：传递账号信息
                val script = if (AccountManager.isLoggedIn()) {
                    val params = JSON.toJSONString(AccountManager.currentUser)
                    val data = params.toByteArray()
                    val encodedAccount = try {
                        // NO_WRAP keeps the encoded account on one line, so it stays valid inside
                        // the single-quoted script literal.
                        Base64.encodeToString(data, Base64.NO_WRAP)
                    } catch (e: IOException) {
                        null
                    }
                    String.format("%s('%s')", functionName, encodedAccount)
                } else {
                    String.format("%s('%s')", functionName, "")
                }
                bridge.webView.evaluateScript(script)
            }
        }
    }
}
