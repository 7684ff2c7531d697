/*
 * Shows LoginDialog on the topmost ActivityStack entry, the one onTokenExpired spared from
 * finishing; with no such activity it returns without showing anything.
 */
package com.solnevik.ralrolio.init

import android.app.Activity
import com.solnevik.core.utils.ActivityStack
import com.solnevik.ralrolio.page.login.dialog.LoginDialog

suspend fun showTokenExpiredDialog() {
    // 栈为空时取不到栈顶页面
    val topActivity: Activity? = try {
        ActivityStack.instance.activityStack.lastElement()
    } catch (e: Throwable) {
        null
    }
    topActivity?.let {
        LoginDialog(it).showDialog()
    }
}
