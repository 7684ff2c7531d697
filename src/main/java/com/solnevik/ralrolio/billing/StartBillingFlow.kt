package com.solnevik.ralrolio.billing

import android.app.Activity
import android.text.TextUtils
import androidx.camera.camera2.internal.compat.j_2
import com.android.billingclient.api.f_2
import com.android.billingclient.api.g_2
import com.android.billingclient.api.h_2
import com.android.billingclient.api.t_2
import com.android.billingclient.api.u_2
import com.google.android.gms.internal.play_billing.zzaa

/**
 * Any exception or nonzero response code is reported to the listener as onSeverError; nothing is
 * rethrown.
 */
internal suspend fun BillingManager.startBillingFlow(
    productDetails: u_2,
    activity: Activity
) {
    try {
        val builder = j_2()
        builder.c = productDetails
        if (productDetails.a() != null) {
            val oneTimeOfferToken = productDetails.a().a
            if (oneTimeOfferToken != null) {
                // This one-time offer token is always overwritten by the subscription offer token
                // below.
                builder.b = oneTimeOfferToken
            }
        }
        // Offer token of the first subscription offer, empty when there is none.
        val offerToken = (productDetails.h?.get(0) as t_2?)?.a ?: ""
        // A product without subscription offers ends here, so one-time products never reach the
        // billing flow.
        if (TextUtils.isEmpty(offerToken)) throw IllegalArgumentException("offerToken can not be empty")
        builder.b = offerToken
        zzaa.zzc(builder.c as u_2, "ProductDetails is required for constructing ProductDetailsParams.")
        if ((builder.c as u_2).h != null) {
            zzaa.zzc(
                builder.b as String,
                "offerToken is required for constructing ProductDetailsParams for subscriptions."
            )
        }
        val params = g_2(builder)
        val flowParamsBuilder = f_2()
        val updateParamsBuilder = h_2()
        // updateParamsBuilder.c is set to true before the update params are attached to the flow
        // params.
        updateParamsBuilder.c = true
        flowParamsBuilder.b = updateParamsBuilder
        flowParamsBuilder.a = ArrayList(listOf(params))
        val flowParams = flowParamsBuilder.a()

        // A response code of 0 counts as success; any other value reports onSeverError.
        val responseCode = billingClient.b(activity, flowParams).a
        if (responseCode != 0) {
            listener?.onSeverError()
        }
    } catch (e: Exception) {
        listener?.onSeverError()
    }

}
