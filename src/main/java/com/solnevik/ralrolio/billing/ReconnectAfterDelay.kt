/*
 * Waits four seconds, then retries the billing connection on the main dispatcher.
 */
package com.solnevik.ralrolio.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun BillingManager.reconnectAfterDelay() {
    delay(4000L)
    withContext(Dispatchers.Main) { retryConnection() }
}
