/*
 * Loads the server's product lists and runs a purchase: it asks the server for an order id, starts
 * the store billing flow with a PurchaseResultHandler, and separately sends a receipt back to the
 * server through clientNotify. Each network call runs on the IO dispatcher inside runCatching, so
 * a thrown error becomes a default ApiResponse instead of a crash, and status 777 is passed to
 * AppInitializer.onTokenExpired. Progress and outcome reach the UI only through the inherited
 * loadStatus and errorCode, where 2 marks a failed order and 1 a payment the server confirmed.
 */
package com.solnevik.ralrolio.page.vip.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.appsflyer.AppsFlyerLib
import com.solnevik.almanac.abroad.page.recharge.manager.db.BillingRecord
import com.solnevik.base.Report
import com.solnevik.core.BaseActivity
import com.solnevik.core.BaseApp
import com.solnevik.core.BaseViewModel
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.core.utils.ext.toast
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.billing.BillingManager
import com.solnevik.ralrolio.billing.db.BillingRecordDBManager
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.vip.model.PayProductModel
import com.solnevik.net.helper.ApiResponse
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody.Companion.toRequestBody

class PayProductViewModel : BaseViewModel() {
    /**
     * Carries the processed payGoods list from each successful fetch, not a payment result.
     */
    var payStatus = MutableLiveData<MutableList<PayProductModel>>()
    /**
     * Processed exitPayGoods list; assigned directly rather than posted, so nothing observes its
     * change.
     */
    var products: MutableList<PayProductModel>? = mutableListOf()
    /**
     * Processed indexPayGoods list; the same list object is also posted to productListState.
     */
    var selectedProducts: MutableList<PayProductModel>? = mutableListOf()
    var productListState = MutableLiveData<MutableList<PayProductModel>>()
    /**
     * Set to 2 when no order id comes back, on a billing error or for an empty id in clientNotify,
     * and to 1 after the server accepts a receipt.
     */
    val errorCode = MutableLiveData<Int>()

    /**
     * Shows loading at once, then fetches in viewModelScope, so the request is cancelled if the
     * ViewModel is cleared.
     */
    fun getProductList() {
        loadStatus.postValue(LoadStatus(LoadState.LOADING))
        viewModelScope.launch {
            fetchProductList()
        }
    }

    private suspend fun fetchProductList() {
        val reponse = withContext(Dispatchers.IO) {
            val result = Result.runCatching {
                ApiServiceProvider.getApiService().getPayProduct()
            }.getOrElse {
                it.printStackTrace()
                ApiResponse()
            }
            // status 777 is handed over to the app initializer while a holder instance exists
            if (result.status == 777 && AppConfig.instance != null) {
                AppInitializer.onTokenExpired()
            }
            result
        }
        // Loading ends before the success check, so a failed fetch only shows the server message
        // as a toast and leaves all lists unchanged.
        loadStatus.postValue(LoadStatus(LoadState.SUCCESS, null))
        if (!reponse.isSuccess) {
            reponse.message.toast()
            return
        }
        // The three lists come from separate keys of the same data object and are parsed
        // independently.
        val products = JSON.parseArray(
            reponse.data?.getString("payGoods"),
            PayProductModel::class.java
        )
        val exitPayproducts = JSON.parseArray(
            reponse.data?.getString("exitPayGoods"),
            PayProductModel::class.java
        )
        val indexGoods = JSON.parseArray(
            reponse.data?.getString("indexPayGoods"),
            PayProductModel::class.java
        )
        // Each list goes through the same processPurchases call; the UI receives these outputs,
        // not the raw parsed lists.
        val processedProducts =
            BillingManager.getInstance(BaseApp.instance).processPurchases(products)
        val processedExitPayproducts =
            BillingManager.getInstance(BaseApp.instance).processPurchases(exitPayproducts)
        val indexProductList =
            BillingManager.getInstance(BaseApp.instance).processPurchases(indexGoods)
        // payStatus is posted first, then the plain fields are set, and productListState is posted
        // last with the index list.
        this@PayProductViewModel.payStatus.postValue(processedProducts)
        this@PayProductViewModel.products = processedExitPayproducts
        this@PayProductViewModel.selectedProducts = indexProductList
        this@PayProductViewModel.productListState.postValue(indexProductList)
    }

    /**
     * Without store details nothing is reported or launched; the user only sees the
     * product-unavailable toast.
     */
    fun pay(activity: BaseActivity, productModel: PayProductModel?, skuId: String?, copyText: String?) {
        if (productModel?.productDetails == null) {
            LanguageHolder.instance.productUnavailable.toast()
            return
        }
        Report.reportEvent("Pay_Set",
            "title" to productModel.goodsId,
            "copy" to copyText.orEmpty(),
            "uid" to AccountManager.getCurrentUserId())

        // Loading is posted from the caller's thread before the coroutine starts, so the UI
        // shows progress at once.
        loadStatus.postValue(LoadStatus(LoadState.LOADING))

        viewModelScope.launch {
            payProduct(activity, productModel, skuId, copyText)
        }
    }

    /**
     * The skuId passed to pay goes out as posid, and the page copy as PageCopy, in the order
     * request body.
     */
    private suspend fun payProduct(activity: Activity, product: PayProductModel, posid: String?, pageCopy: String?) {
        var params = JSONObject()
        params["GoodsId"] = product.goodsId
        params["OrderName"] = product.title
        params["posid"] = posid
        params["PageCopy"] = pageCopy
        val response = withContext(Dispatchers.IO) {
            val result = Result.runCatching {
                ApiServiceProvider.getApiService().getOrderId(
                    params.toJSONString()
                        .toRequestBody(null)
                )
            }.getOrElse {
                it.printStackTrace()
                ApiResponse()
            }
            // status 777 is handed over to the app initializer while a holder instance exists
            if (result.status == 777 && AppConfig.instance != null) {
                AppInitializer.onTokenExpired()
            }
            result
        }
        // A missing or empty order id, including one from a thrown call, ends the flow with
        // errorCode 2 and FAILED before any billing starts.
        val orderId = response.data?.getString("orderId")
        if (orderId.isNullOrEmpty()) {
            errorCode.postValue(2)
            loadStatus.postValue(LoadStatus(LoadState.FAILED, null))
            return
        }
        val appsFlyer = AppsFlyerLib.getInstance()
        // Four attribution events are logged with no values, only after an order id exists.
        appsFlyer.logEvent(
            BaseApp.instance, "pay_set_name",
            null
        )
        AppsFlyerLib.getInstance().logEvent(
            BaseApp.instance, "pay_set_usd",
            null
        )
        AppsFlyerLib.getInstance().logEvent(
            BaseApp.instance, "pay_set_country",
            null
        )
        AppsFlyerLib.getInstance().logEvent(
            BaseApp.instance, "pay_set_client",
            null
        )
        // Loading ends before the store sheet opens; the purchase outcome arrives later through
        // the handler.
        loadStatus.postValue(LoadStatus(LoadState.SUCCESS, null))
        Report.reportEvent("SetupPay","product" to product.title,"uid" to AccountManager.getCurrentUserId())
        // The order id is wrapped in a Ref so the handler reads it from orderIdRef.element when a
        // callback fires.
        BillingManager.getInstance(BaseApp.instance).launchBilling(
            activity,
            productDetails = product.productDetails,
            PurchaseResultHandler(Ref.ObjectRef<String?>().also { it.element = orderId }, this@PayProductViewModel, product, pageCopy)
        )
    }

    /**
     * Reports a store receipt for an order, retries until the server accepts it, then saves the
     * record locally and refreshes the account.
     */
    fun clientNotify(
        orderId: String?,
        originalJson: String?,
        product: PayProductModel?,
        pageCopy: String?
    ) {
        // An empty order id posts errorCode 2 but leaves loadStatus untouched.
        if (orderId.isNullOrEmpty()) {
            errorCode.postValue(2)
            return
        }
        loadStatus.postValue(LoadStatus(LoadState.LOADING))
        viewModelScope.launch {
            val params = JSONObject()
            params["orderId"] = orderId
            // The store receipt JSON carries its own "orderId", which goes out as "payid" beside
            // the server's id.
            params["payid"] = JSON.parseObject(originalJson).getString("orderId")
            // The whole receipt JSON goes out as Ticks, with PayType fixed at 0.
            params["Ticks"] = originalJson
            params["PayType"] = 0
            val response = withContext(Dispatchers.IO) {
                val result = Result.runCatching {
                    ApiServiceProvider.getApiService().paySuccessNotify(
                        params.toJSONString()
                            .toRequestBody(null)
                    )
                }.getOrElse {
                    it.printStackTrace()
                    ApiResponse()
                }
                // status 777 is handed over to the app initializer while a holder instance exists
                if (result.status == 777 && AppConfig.instance != null) {
                    AppInitializer.onTokenExpired()
                }
                result
            }
            if (response.isSuccess.not()) {
                // notify again until the server accepts it
                clientNotify(orderId, originalJson, product, pageCopy)
                return@launch
            }
            //本地记录
            val billingRecord = BillingRecord().apply {
                this.orderId = orderId
                productId = JSON.parseObject(originalJson).getString("productId")
                extra = originalJson
                status = 3
            }
            BillingRecordDBManager.instance.save(billingRecord)
            //刷新用户信息
            AccountManager.refresh()
            // Success is signalled by errorCode 1 before loading ends.
            errorCode.postValue(1)
            loadStatus.postValue(LoadStatus(LoadState.SUCCESS, null))
            Report.reportEvent("Pay_Success","title" to product?.goodsId.orEmpty(),"cpoy" to pageCopy.orEmpty(),"uid" to AccountManager.getCurrentUserId())
        }
    }
}
