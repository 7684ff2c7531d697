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
 * Called once a purchase is consumed (or acknowledged): the record is kept as "to notify" and the
 * server is told. Only the first purchase in the list is handled; an empty list throws.
 */
internal suspend fun BillingManager.handlePurchaseSuccess(purchases: List<Purchase>) {
    purchases[0].apply {
        (listener as PurchaseResultHandler?)?.apply {
            Log.e("kmt", "订单onBillingSuccess")
            AppsFlyerLib.getInstance().logEvent(BaseApp.instance, "pay_success_name", null)
            AppsFlyerLib.getInstance().logEvent(BaseApp.instance, "pay_success_usd", null)
            AppsFlyerLib.getInstance().logEvent(BaseApp.instance, "pay_success_country", null)
            AppsFlyerLib.getInstance().logEvent(BaseApp.instance, "pay_success_client", null)
            BillingRecordDBManager.instance.apply {
                val data = BillingRecord();
                data.orderId = orderIdRef.element
                data.productId = JSON.parseObject(originalJson).getString("productId")
                // The consume succeeded, so the record waits for the server's notify (status 2),
                // with the raw purchase JSON as extra.
                data.status = BillingRecord.STATE_UN_NOTIFY
                data.extra = originalJson
                save(data)
            }
            viewModel.clientNotify(orderIdRef.element, originalJson, productModel, copyText)
        }
        // Consume success is reported to any listener, including one that is not a
        // PurchaseResultHandler.
        listener?.apply {
            onConsumeSuccess(originalJson)
        }
    }
}
