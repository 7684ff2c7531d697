/*
 * Starts the connection again, then counts the attempt in retryCount.
 */
package com.solnevik.ralrolio.billing

internal fun BillingManager.retryConnection() {
    startConnection()
    retryCount++
}
