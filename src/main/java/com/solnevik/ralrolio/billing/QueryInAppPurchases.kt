package com.solnevik.ralrolio.billing

import com.android.billingclient.api.v_2
import com.android.billingclient.api.y
import com.android.billingclient.api.z_2
import com.bumptech.glide.d_2
import d6.c_2

/**
 * Builds the query params from the given product list and runs the query through d_2.M.
 */
internal suspend fun BillingManager.queryInAppPurchases(productListINAPP: ArrayList<y>): v_2 {
    val paramsBuilder = c_2(null as Any?)
    paramsBuilder.H(productListINAPP)
    val params = z_2(paramsBuilder)
    return d_2.M(billingClient, params)
}
