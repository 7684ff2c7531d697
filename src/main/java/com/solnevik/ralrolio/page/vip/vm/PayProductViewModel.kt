package com.solnevik.ralrolio.page.vip.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solnevik.base.Report
import com.solnevik.core.BaseActivity
import com.solnevik.core.BaseViewModel
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.core.utils.ext.toast
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.vip.model.PayProductModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PayProductViewModel : BaseViewModel() {
    val payStatus = MutableLiveData<Int>()
    val errorCode = MutableLiveData<Int>()

    var products = mutableListOf<PayProductModel>()

    var selectedProducts = mutableListOf<PayProductModel>()

    // 列表拉取状态
    val productListState = MutableLiveData<LoadStatus>()

    fun getProductList() {
        loadStatus.postValue(LoadStatus(LoadState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            fetchProductList()
        }
    }

    fun pay(activity: BaseActivity, productModel: PayProductModel?, skuId: String?, copyText: String?) {
        // A product without billing details cannot be bought, so the user sees a toast and no
        // loading state or report is posted.
        if (productModel?.productDetails == null) {
            LanguageHolder.instance.productUnavailable.toast()
            return
        }
        Report.reportEvent("Pay_Set",
            "title" to productModel?.goodsId,
            "copy" to copyText,
            "uid" to AccountManager.getCurrentUserId())

        // Loading is posted from the caller's thread before the IO coroutine starts, so the UI
        // shows progress at once.
        loadStatus.postValue(LoadStatus(LoadState.LOADING))

        viewModelScope.launch(Dispatchers.IO) {
            payProduct(activity,productModel,skuId,copyText)
        }
    }

    companion object {
        @JvmStatic
        fun clientNotify(t: PayProductViewModel, goodsId: String, orderId: String?, productModel: PayProductModel?, action: String) {
            // Null and empty order ids both fail early with code 2, before any loading state is
            // posted or request made.
            if (orderId.isNullOrEmpty()) {
                t.errorCode.postValue(2)
                return
            }
            t.loadStatus.postValue(LoadStatus(LoadState.LOADING))
            // The request runs in the model's scope, so it is cancelled if that model is cleared.
            t.viewModelScope.launch(Dispatchers.IO) {
                t.clientNotifyRequest(goodsId, orderId, productModel, action)
            }
        }
    }

}
