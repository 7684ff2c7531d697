/*
 * Receives the billing outcome for one order started by payProduct. A consumed purchase is saved
 * locally as a BillingRecord with status 2 under the server order id, and an error posts errorCode
 * 2 and FAILED to the owning view model.
 */
package com.solnevik.ralrolio.page.vip.vm

import android.util.Log

import com.alibaba.fastjson.JSON
import com.solnevik.almanac.abroad.page.recharge.manager.db.BillingRecord
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.ralrolio.billing.BillingCallback
import com.solnevik.ralrolio.billing.db.BillingRecordDBManager
import com.solnevik.ralrolio.page.vip.model.PayProductModel

import kotlin.jvm.internal.Ref

class PurchaseResultHandler(
    val orderIdRef: Ref.ObjectRef<String?>,
    val viewModel: PayProductViewModel,
    val productModel: PayProductModel,
    val copyText: String?
): BillingCallback{
    override fun onConsumeSuccess(purchaseRawData: String) {
        Log.e("dev","订单onConsumeSuccess")
        val record = BillingRecord().apply {
            // The order id is read from the Ref when the callback fires, not when the handler was
            // built.
            orderId = orderIdRef.element
            // The product id comes from the store's purchase JSON, not from productModel.
            productId = JSON.parseObject(purchaseRawData).getString("productId")
            status = 2
            extra = purchaseRawData
        }
        BillingRecordDBManager.instance.save(record)
    }

    override fun onError() {
        Log.e("dev","订单onError")
        viewModel.errorCode.postValue(2)
        viewModel.loadStatus.postValue(LoadStatus(LoadState.FAILED))
    }
}
