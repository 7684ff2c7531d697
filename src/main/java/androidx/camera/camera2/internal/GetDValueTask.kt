package androidx.camera.camera2.internal

import android.util.Base64
import com.solnevik.ralrolio.page.web.WebPlaceholders
import com.solnevik.ralrolio.page.web.WebViewJsBridge
import java.io.IOException

/** The JS bridge's getDValue task, moved out of g_2 (kind 27): runs `method('<base64 of the value>')` in the page. */
class GetDValueTask(val method: String?, val key: String, val bridge: WebViewJsBridge) : Runnable {
    override fun run() {
        val raw = WebPlaceholders.resolveValue(key)
        val bytes = raw?.toByteArray(Charsets.UTF_8)
        var b64: String? = null
        try {
            b64 = bytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        } catch (e: IOException) {
            // 编码失败时以 null 代入脚本
        }

        val script = String.format(
            "%s('%s')",
            method,
            b64
        )

        bridge.webView.evaluateScript(script)
    }
}
