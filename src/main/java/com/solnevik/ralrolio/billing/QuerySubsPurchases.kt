/*
 * Builds product-details params from the given subscription products and suspends until the
 * billing client's queryProductDetails extension returns.
 */
package com.solnevik.ralrolio.billing

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

internal suspend fun BillingManager.querySubsPurchases(productListSUBS: ArrayList<QueryProductDetailsParams.Product>): ProductDetailsResult {
    val paramsBuilder = QueryProductDetailsParams.newBuilder()
    // The list is passed as given; its product types are not checked here.
    paramsBuilder.setProductList(productListSUBS)
    val params = paramsBuilder.build()
    return billingClient.queryProductDetails(params)
}
