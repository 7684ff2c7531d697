// Stand-in for Google Play Billing's ProductDetails, Purchase and PurchaseHistoryRecord (com.android.billingclient:billing),
// not served here. ProductDetails.catalog is the store's small catalog: the ids the backend's goods use, with their prices.
package com.android.billingclient.api

import org.json.JSONObject

class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val title: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class OneTimePurchaseOfferDetails internal constructor(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)

    class SubscriptionOfferDetails internal constructor(val basePlanId: String, val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase internal constructor(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String, val billingPeriod: String)

    companion object {
        private fun subs(id: String, title: String, price: String, micros: Long, period: String) = ProductDetails(
            id, BillingClient.ProductType.SUBS, title, null,
            listOf(SubscriptionOfferDetails("$id-base", "offer-$id", PricingPhases(listOf(PricingPhase(price, micros, "USD", period))))))

        internal val catalog = listOf(
            subs("vip_month", "Monthly", "$9.99", 9_990_000, "P1M"),
            subs("vip_year", "Yearly", "$39.99", 39_990_000, "P1Y"),
            ProductDetails("vip_lifetime", BillingClient.ProductType.INAPP, "Lifetime",
                OneTimePurchaseOfferDetails("$79.99", 79_990_000, "USD"), null),
        )
    }
}

class Purchase(val originalJson: String, val signature: String) {
    annotation class PurchaseState {
        companion object {
            const val UNSPECIFIED_STATE = 0
            const val PURCHASED = 1
            const val PENDING = 2
        }
    }

    private val json = JSONObject(originalJson)
    val orderId: String? get() = json.optString("orderId").ifEmpty { null }
    val products: List<String> get() = listOf(json.optString("productId"))
    val purchaseToken: String get() = json.optString("purchaseToken")
    val purchaseState: Int get() = json.optInt("purchaseState", PurchaseState.PURCHASED)
}

class PurchaseHistoryRecord(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val products: List<String> get() = listOf(json.optString("productId"))
    val purchaseToken: String get() = json.optString("purchaseToken")
}
