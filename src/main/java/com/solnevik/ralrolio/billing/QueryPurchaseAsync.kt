/*
 * Wraps the purchase query in a suspend call. Works like the consume path: a deferred wrapped in a
 * listener, a 30-second scheduled task, and an early listener call when the client is not ready or
 * scheduling fails.
 */
package com.solnevik.ralrolio.billing

import com.android.billingclient.api.a0_2
import com.android.billingclient.api.d0_2
import com.android.billingclient.api.d_2
import com.android.billingclient.api.e_2
import com.android.billingclient.api.f0_2
import com.android.billingclient.api.h0_2
import com.android.billingclient.api.w_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred

/**
 * Only the ref's current element is read, once, at the start. A later change to the ref does not
 * affect this query.
 */
internal suspend fun BillingManager.queryPurchaseAsync(params: Ref.ObjectRef<a0_2>): w_2 {
    val queryParams = params.element
    val deferred = CompletableDeferred<w_2>()
    val responseListener = e_2(deferred)
    val client = billingClient as d_2
    // Only this field of the params is passed to the scheduled task.
    val productType = queryParams.a
    if (!client.a()) {
        // Client not ready: report the failure to the listener right away.
        val result = h0_2.g
        client.h(f0_2.a(2, 11, result))
        // Null goes in place of a purchase list because no query ran.
        responseListener.b(result, null)
    } else if (client.g(
            d0_2(client, productType, responseListener, 0),
            30000L,
            androidx.browser.customtabs.d_2(client, responseListener, 16),
            client.c()
        ) == null
    ) {
        // The query task could not be scheduled.
        val result = client.e()
        client.h(f0_2.a(25, 11, result))
        responseListener.b(result, null)
    }
    // Suspends until the listener has been given a result, either from the scheduled task or from
    // one of the failure branches above.
    return deferred.await()
}
