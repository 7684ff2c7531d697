/*
 * A getter returning a lambda that builds a new BillingManager per Context.
 */
package com.solnevik.ralrolio.billing

import android.content.Context

internal val BillingManagerFactory: (Context) -> BillingManager
    get() = { context -> BillingManager(context) }
