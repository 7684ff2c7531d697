package com.solnevik.ralrolio.billing

import com.android.billingclient.api.v_2
import com.android.billingclient.api.y
import com.android.billingclient.api.z_2
import com.bumptech.glide.d_2
import d6.c_2

/**
 * Same steps as queryInAppPurchases; only the list passed in differs.
 */
internal suspend fun BillingManager.querySubsPurchases(productListSUBS: ArrayList<y>): v_2 {
    val paramsBuilder = c_2(null as Any?)
    paramsBuilder.H(productListSUBS)
    val params = z_2(paramsBuilder)
    return d_2.M(billingClient, params)
}
