package com.solnevik.ralrolio.billing

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

/**
 * Any exception or nonzero response code is reported to the listener as onSeverError; nothing is
 * rethrown.
 */
internal suspend fun BillingManager.startBillingFlow(
    productDetails: ProductDetails,
    activity: Activity
) {
    try {
        // setProductDetails also takes a one-time offer's token, which the subscription offer
        // token below replaces.
        val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        // Offer token of the first subscription offer, empty when there is none.
        val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""
        // A subscription must be bought through one of its offers; launchBilling sends only
        // subscriptions here.
        if (TextUtils.isEmpty(offerToken)) throw IllegalArgumentException("offerToken can not be empty")
        builder.setOfferToken(offerToken)
        // build() checks that the product is set and that a subscription has its offer token.
        val params = builder.build()
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(ArrayList(listOf(params)))
            .build()

        // A response code of 0 counts as success; any other value reports onSeverError.
        val responseCode = billingClient.launchBillingFlow(activity, flowParams).responseCode
        if (responseCode != 0) {
            listener?.onSeverError()
        }
    } catch (e: Exception) {
        listener?.onSeverError()
    }

}
