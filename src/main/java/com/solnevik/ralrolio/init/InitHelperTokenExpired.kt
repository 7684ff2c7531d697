/*
 * Suspending step launched by AppInitializer.onTokenExpired after it trims the activity stack.
 */
package com.solnevik.ralrolio.init

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun tokenExpired() {
    // 延时 1 秒后切到主线程弹出登录框
    delay(1000)
    withContext(Dispatchers.Main) {
        showTokenExpiredDialog()
    }
}
