// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing + billing-ktx), which is not
// served here. It answers unpaid: every purchase flow ends as USER_CANCELED; product details come from the catalog in
// ProductDetails.kt. TEST-ONLY: BillingClient.testPurchase(productId), called by a test itself, lets the next purchase
// flow of that product end as bought; no setting, property or start option reaches it.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    annotation class BillingResponseCode {
        companion object {
            const val SERVICE_DISCONNECTED = -1
            const val OK = 0
            const val USER_CANCELED = 1
            const val ITEM_NOT_OWNED = 8
        }
    }

    annotation class ProductType {
        companion object {
            const val INAPP = "inapp"
            const val SUBS = "subs"
        }
    }

    annotation class FeatureType {
        companion object {
            const val PRODUCT_DETAILS = "fff"
        }
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        private var pending: PendingPurchasesParams? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases(params: PendingPurchasesParams) = apply { pending = params }
        fun build(): BillingClient {
            val l = listener ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            if (pending?.oneTimeProducts != true) throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
            return BillingClient(l)
        }
    }

    @Volatile
    var isReady = false
        private set

    private fun result(code: Int) = BillingResult(if (isReady) code else BillingResponseCode.SERVICE_DISCONNECTED)

    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    fun isFeatureSupported(feature: String) = result(BillingResponseCode.OK)

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = if (!isReady) emptyList() else params.productList.mapNotNull { p ->
            ProductDetails.catalog.find { it.productId == p.productId && it.productType == p.productType }
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), found)
    }

    /** The flow "shows" and its outcome reaches the PurchasesUpdatedListener on the main thread, as on a phone. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED)
        val details = params.productDetailsParamsList[0].productDetails
        val bought = testPurchases.remove(details.productId)
        Handler(Looper.getMainLooper()).post {
            if (!bought) return@post listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            val json = JSONObject().put("orderId", "GPA.${1000 + owned.size}-test").put("packageName", activity.packageName)
                .put("productId", details.productId).put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", Purchase.PurchaseState.PURCHASED).put("purchaseToken", UUID.randomUUID().toString())
            val purchase = Purchase(json.toString(), "")
            owned[purchase.purchaseToken] = details.productType to purchase
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
        }
        return BillingResult(BillingResponseCode.OK)
    }

    /** Only an owned one-time purchase can be consumed; it is then no longer owned. */
    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val consumed = isReady && owned[params.purchaseToken]?.first == ProductType.INAPP && owned.remove(params.purchaseToken) != null
        listener.onConsumeResponse(result(if (consumed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        listener.onAcknowledgePurchaseResponse(result(if (owned.containsKey(params.purchaseToken)) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED))
    }

    /** The purchases of the type still owned (bought and not consumed). */
    fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) {
        val records = if (!isReady) null else owned.values.filter { it.first == params.productType }
            .map { PurchaseHistoryRecord(it.second.originalJson, it.second.signature) }
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records)
    }

    companion object {
        private val testPurchases = ConcurrentHashMap.newKeySet<String>()
        /** Purchase token → (product type, purchase), shared by every client as the store's account is. */
        private val owned = ConcurrentHashMap<String, Pair<String, Purchase>>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /** TEST-ONLY: the next purchase flow of [productId] ends as bought instead of cancelled. */
        @JvmStatic
        fun testPurchase(productId: String) {
            testPurchases.add(productId)
        }
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

fun interface PurchaseHistoryResponseListener {
    fun onPurchaseHistoryResponse(billingResult: BillingResult, purchaseHistoryRecordList: List<PurchaseHistoryRecord>?)
}

// billing-ktx: the suspend forms.
class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

class PurchaseHistoryResult(val billingResult: BillingResult, val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    suspendCoroutine { c -> consumeAsync(params) { r, token -> c.resume(ConsumeResult(r, token)) } }

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCoroutine { c -> acknowledgePurchase(params) { r -> c.resume(r) } }

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    suspendCoroutine { c -> queryProductDetailsAsync(params) { r, list -> c.resume(ProductDetailsResult(r, list)) } }

suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult =
    suspendCoroutine { c -> queryPurchaseHistoryAsync(params) { r, list -> c.resume(PurchaseHistoryResult(r, list)) } }
