/*
 * Checks the builder's fields and builds the billing client from them. A missing b or c, or a
 * failed pending-purchases check on a, throws IllegalArgumentException with its own message.
 */
package com.solnevik.ralrolio.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.b
import com.android.billingclient.api.d_2

/**
 * Branches are checked in order, so a missing b is reported before a missing c. The
 * pending-purchases test runs only when both are present.
 */
internal fun buildBillingClient(builder: b): BillingClient = when {
    builder.b == null -> throw IllegalArgumentException("Please provide a valid Context.")
    builder.c == null -> throw IllegalArgumentException("Please provide a valid listener for purchases updates.")

    // Pending purchases for one-time products have to be enabled.
    builder.a != null && builder.a.a -> when {
        builder.c != null -> d_2(
            builder.a,
            builder.b,
            builder.c
        )

        else -> d_2(
            builder.a,
            builder.b
        )

    }

    else -> throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
}
