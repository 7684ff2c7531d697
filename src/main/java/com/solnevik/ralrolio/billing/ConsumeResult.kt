/*
 * Turns a callback-based consume call into a suspend call. The function creates a deferred, wraps
 * it in a response listener, and suspends on it until a result arrives. When the client is not
 * ready, or scheduling the 30-second consume task returns null, the failure result goes to
 * client.h and straight to the listener.
 */
package com.solnevik.ralrolio.billing

import com.android.billingclient.api.b0_2
import com.android.billingclient.api.d0_2
import com.android.billingclient.api.d_2
import com.android.billingclient.api.e_2
import com.android.billingclient.api.f0_2
import com.android.billingclient.api.h0_2
import com.android.billingclient.api.l
import com.android.billingclient.api.m_2
import kotlinx.coroutines.CompletableDeferred

internal suspend fun BillingManager.consumeResult(consumeParams: l): m_2 {
    val deferred = CompletableDeferred<m_2>()
    val responseListener = e_2(deferred)
    val client = billingClient as d_2
    if (!client.a()) {
        // Client not ready: report the failure to the listener right away.
        val result = h0_2.g
        client.h(f0_2.a(2, 4, result))
        // The purchase token field of the params goes to the listener with the failure, just as it
        // would with a real response.
        responseListener.a(result, consumeParams.a)
    } else if (client.g(
            d0_2(client, consumeParams, responseListener, 1),
            30000L,
            b0_2(client, responseListener, consumeParams),
            client.c()
        ) == null
    ) {
        // The consume task could not be scheduled.
        val result = client.e()
        client.h(f0_2.a(25, 4, result))
        responseListener.a(result, consumeParams.a)
    }
    // Both failure branches have already called the listener before this point.
    return deferred.await()
}
