package com.solnevik.ralrolio.billing

import android.util.Log
import com.alibaba.fastjson.JSON
import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerLib
import com.solnevik.almanac.abroad.page.recharge.manager.db.BillingRecord
import com.solnevik.core.BaseApp
import com.solnevik.ralrolio.billing.db.BillingRecordDBManager
import com.solnevik.ralrolio.page.vip.vm.PurchaseResultHandler

/**
 * Only the first purchase in the list is handled; an empty list throws.
 */
internal suspend fun BillingManager.handlePurchaseSuccess(purchases: List<Purchase>) {
    purchases[0].apply {
        (listener as PurchaseResultHandler?)?.apply {
            Log.e("kmt", "订单onBillingSuccess")
            AppsFlyerLib.getInstance().logEvent(BaseApp.instance, "pay_success_name", null)
            AppsFlyerLib.getInstance().logEvent(BaseApp.instance, "pay_success_usd", null)
            AppsFlyerLib.getInstance().logEvent(BaseApp.instance, "pay_success_country", null)
            AppsFlyerLib.getInstance().logEvent(BaseApp.instance, "pay_success_client", null)
            BillingRecordDBManager.getInstance().apply {
                val data = BillingRecord();
                data.orderId = orderIdRef.element
                data.productId = JSON.parseObject(a).getString("productId")
                // The record is saved with status 1 and the raw purchase JSON as extra.
                data.status = 1
                data.extra = a
                save(data)
            }
            viewModel.onBuyNotify(orderIdRef.element, a, extraInfo, extraData)
        }
        // Consume success is reported to any listener, including one that is not a
        // PurchaseResultHandler.
        listener?.apply {
            onConsumeSuccess(a)
        }
    }
}
