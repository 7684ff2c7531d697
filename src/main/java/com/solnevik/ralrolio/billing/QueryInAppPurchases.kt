package com.solnevik.ralrolio.billing

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

/**
 * Builds the query params from the given product list and runs the product details query.
 */
internal suspend fun BillingManager.queryInAppPurchases(productListINAPP: ArrayList<QueryProductDetailsParams.Product>): ProductDetailsResult {
    val paramsBuilder = QueryProductDetailsParams.newBuilder()
    paramsBuilder.setProductList(productListINAPP)
    val params = paramsBuilder.build()
    return billingClient.queryProductDetails(params)
}
