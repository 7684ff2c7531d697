/*
 * Wraps a Play Billing client to load product details, start purchases and settle them by
 * consuming one-time products or acknowledging subscriptions. The client is built lazily and
 * connected from init, and each public call checks isReady; when it is false the call only runs
 * startConnection and returns early. launchBilling must run before a purchase update arrives,
 * because it stores the callback in listener and the product type in subs, which
 * onPurchasesUpdated reads to choose between acknowledge and consume. handlePurchase retries
 * failed settles itself, counting in the shared retryCount, and queryPurchase supplies past
 * one-time purchases so a matching product is settled instead of bought again.
 */
package com.solnevik.ralrolio.billing

import com.solnevik.core.utils.ext.toast
import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.solnevik.ralrolio.page.vip.model.PayProductModel
import com.solnevik.ralrolio.page.vip.vm.PurchaseResultHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**订单核销管理，订阅与消耗型*/
class BillingManager(context: Context) {
    // 断开后重连的次数
    var connectRetryCount = 0
    /**
     * Replaced by every launchBilling call; all outcomes of onPurchasesUpdated are reported here,
     * and nothing is reported while it is null.
     */
    var listener: BillingCallback? = null
    /**
     * Shared by every handlePurchase call, so settles that overlap count against the same limit;
     * it goes back to 0 only when that limit is hit.
     */
    internal var retryCount = 0
    // 当前购买流程的商品是否为订阅
    private var subs = false
    /**
     * Every purchase update from the client is routed to onPurchasesUpdated, and one-time products
     * may arrive in a pending state.
     */
    internal val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener { billingResult, list -> onPurchasesUpdated(billingResult, list) }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    init {
        // Because of this call, building an instance also builds the lazy client and starts its
        // connection.
        startConnection()
    }

    /**
     * The companion hands SingletonHolder a factory that builds a BillingManager from a Context.
     */
    companion object : SingletonHolder<BillingManager, Context>({ BillingManager(it) })

    private fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null -> {
                // Settling suspends, so the list is handled in a new Main-thread coroutine, and
                // each purchase gets its own success or error report.
                CoroutineScope(Dispatchers.Main).launch {
                    // Only PURCHASED items are settled and a pending one reports an error; the
                    // subs flag left by the last launchBilling decides acknowledge versus consume.
                    list.forEach { purchase ->
                        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                            listener?.onError()
                        } else if (handlePurchase(purchase.purchaseToken, purchase.originalJson, subs)) {
                            handlePurchaseSuccess(listOf(purchase))
                        } else {
                            listener?.onError()
                        }
                    }
                }
            }

            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                listener?.onCancel()
            }

            // Reconnects so later calls can work, but this flow still fails and its purchase is
            // not retried.
            billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                startConnection()
                listener?.onError()
            }

            else -> {
                listener?.onError()
            }
        }
    }

    internal fun startConnection() {
        if (!billingClient.isReady) {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {

                }

                override fun onBillingServiceDisconnected() {
                    // Only the first disconnect (count 0) triggers a reconnect; later ones just
                    // raise the count, so this listener reconnects at most once.
                    if (connectRetryCount < 1) {
                        startConnection()
                    }
                    connectRetryCount++

                }

            })
        }
    }

    suspend fun launchBilling(activity: Activity, productDetails: ProductDetails?, callback: PurchaseResultHandler) {
        // A null product does nothing and leaves listener as it was.
        if (productDetails == null) return
        listener = callback
        subs = productDetails.productType == BillingClient.ProductType.SUBS
        if (billingClient.isReady) {
            // Even for a subscription only one-time history is checked; a matching record is
            // settled with handlePurchase, which consumes because subs defaults to false, and is
            // reported instead of starting a new flow.
            queryPurchase(BillingClient.ProductType.INAPP)?.forEach { purchase ->
                //是同一个商品
                val productId = purchase.products
                // Only the first product id of each record is compared.
                if (TextUtils.equals(
                        productId[0],
                        productDetails.productId
                    )
                ) {
                    val purchaseToken = purchase.purchaseToken
                    handlePurchase(purchaseToken, purchase.originalJson).let {
                        if (it) {
                            handlePurchaseSuccess(listOf(Purchase(purchase.originalJson, purchase.signature)))
                        } else {
                            listener?.onError()
                        }
                    }
                    // forEach is inline, so this returns from launchBilling itself and no billing
                    // flow is launched.
                    return
                }
            }
            //启动计费流程（订阅需带上优惠的 offerToken）
            if (subs) return startBillingFlow(productDetails, activity)
            // launchBillingFlow is called on the main thread with the Activity that shows the
            // purchase screen.
            withContext(Dispatchers.Main) {
                val params = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()

                val billingParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(params))
                    .build()
                billingClient.launchBillingFlow(activity, billingParams)
            }
        } else {
            // When the client is not ready nothing is launched and no callback fires; the caller
            // has to try again after the connection is up.
            startConnection()
        }
    }

    /**订单核销：消耗型商品消耗，订阅确认(acknowledge)*/
    internal suspend fun handlePurchase(purchaseToken: String, purchase: String?, subs: Boolean = false): Boolean {
        val tokenParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken).build()
        val consumeResult = withContext(Dispatchers.IO) {
            if (subs) billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build())
            else billingClient.consumePurchase(tokenParams).billingResult
        }
        when {
            // 0 is BillingResponseCode.OK for either the acknowledge or the consume result.
            consumeResult.responseCode == 0 -> {
                //客户端核销成功
                return true
            }

            // Trace: each failure with retryCount 0 to 4 adds 1 and retries, so the sixth failure
            // sees 5, resets it to 0 and returns false, six attempts in all.
            retryCount > 4 -> {
                retryCount = 0
                return false
            }

            else -> {
                retryCount++
                return handlePurchase(purchaseToken, purchase, subs)
            }
        }

    }

    //加载商品
    suspend fun processPurchases(productList: MutableList<PayProductModel>?): MutableList<PayProductModel>? {
        //刷新商品数据
        if (productList.isNullOrEmpty()) return productList
        if (billingClient.isReady) {
            // Product detail queries need this feature; without it the list is returned unchanged
            // after a toast.
            val billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
            if (billingResult.responseCode != 0) {
                "您的Google服务版本已过时，请升级Google服务".toast()
                return productList
            }
            // Products are split by isSubs because one query carries a single product type here;
            // for example, [A one-time, B subscription] makes two queries of one product each.
            val skuDetailsParamsInAPP = ArrayList<QueryProductDetailsParams.Product>()
            val skuDetailsParamsSubs = ArrayList<QueryProductDetailsParams.Product>()
            productList.forEach {
                if (it.isSubs) {
                    val queryProductDetailsParams = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it.goodsId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                    skuDetailsParamsSubs.add(queryProductDetailsParams)
                } else {
                    val queryProductDetailsParams = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it.goodsId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                    skuDetailsParamsInAPP.add(queryProductDetailsParams)
                }
            }
            val skuDetailsList: MutableList<ProductDetails> = ArrayList()
            if (skuDetailsParamsInAPP.isNotEmpty()) {
                // Each query runs on the IO dispatcher; an empty or null result adds nothing and
                // is not treated as an error.
                val productDetailsResult = withContext(Dispatchers.IO) {
                    billingClient.queryProductDetails(
                        QueryProductDetailsParams.newBuilder().setProductList(skuDetailsParamsInAPP).build()
                    )
                }
                if (!productDetailsResult.productDetailsList.isNullOrEmpty()) {
                    skuDetailsList.addAll(productDetailsResult.productDetailsList!!)
                }
            }
            if (skuDetailsParamsSubs.isNotEmpty()) {
                val productDetailsResult = withContext(Dispatchers.IO) {
                    billingClient.queryProductDetails(
                        QueryProductDetailsParams.newBuilder().setProductList(skuDetailsParamsSubs).build()
                    )
                }
                if (!productDetailsResult.productDetailsList.isNullOrEmpty()) {
                    skuDetailsList.addAll(productDetailsResult.productDetailsList!!)
                }
            }
            // Each returned detail is set on every product with the same goodsId; products with no
            // match keep whatever productDetails they had.
            if (skuDetailsList.isNotEmpty()) {
                skuDetailsList.forEach { skuDetail ->
                    productList.forEach { product ->
                        if (skuDetail.productId == product.goodsId) {
                            product.productDetails = skuDetail
                        }
                    }
                }
                // The same list instance is returned on every path, changed in place where details
                // were found.
                return productList
            } else {
                "未查询到可供购买的商品，请检查网络".toast()
                return productList
            }
        } else {
            startConnection()
            return productList
        }


    }

    /**
     * A null result means the client was not ready, while an empty list means it was ready but no
     * record passed the filter.
     */
    internal suspend fun queryPurchase(@BillingClient.ProductType productType: String): MutableList<PurchaseHistoryRecord>? {
        if (billingClient.isReady) {
            val queryPurchasesParams = QueryPurchaseHistoryParams.newBuilder()
                .setProductType(productType)
                .build()
            val purchaseHistoryResult =
                withContext(Dispatchers.IO) { billingClient.queryPurchaseHistory(queryPurchasesParams) }
            val mutableList = mutableListOf<PurchaseHistoryRecord>()
            try {
                if (!purchaseHistoryResult.purchaseHistoryRecordList.isNullOrEmpty()) {
                    purchaseHistoryResult.purchaseHistoryRecordList!!.forEach {
                        // Each record's originalJson is parsed with fastjson to read
                        // purchaseState.
                        val purchase = JSON.parseObject(it.originalJson)
                        if (purchase.containsKey("purchaseState")) {
                            val num = purchase.getIntValue("purchaseState")

                            // Only records whose purchaseState equals 1 are kept; records without
                            // the key are skipped.
                            if (num == 1) {
                                mutableList.add(it)
                            }
                        }
                    }
                }
                return mutableList
            } catch (e: Exception) {
                // A parse failure ends the loop, returning the records gathered before the failing
                // one.
                return mutableList
            }
        } else {
            startConnection()
            return null
        }
    }
}
