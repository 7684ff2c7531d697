package com.solnevik.ralrolio.billing

import com.alibaba.fastjson.JSONObject
import com.solnevik.almanac.abroad.page.recharge.manager.db.BillingRecord
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.billing.db.BillingRecordDBManager
import com.solnevik.net.helper.apiCallToResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class BillingSuspendManager private constructor(){

    companion object {
        val instance: BillingSuspendManager by lazy { BillingSuspendManager() }
    }

    /**
     * 消耗成功，但是支付没成功通过的记录。回服务端进行通知即可
     */
    fun handleUnNotifyRecords() {
        GlobalScope.launch {
            val list = BillingRecordDBManager.instance.queryByStatus(2)
            if (list.size > 0) {
                // Records are notified one after another within this single coroutine.
                list.forEach {
                    notify(it)
                }
            }
        }
    }

    /**
     * 没消耗成功的数据。重新消耗，成功以后将订单设置为【待通知】
     */
    fun handleUnConsumeRecords() {
        GlobalScope.launch {
            val list = BillingRecordDBManager.instance.queryByStatus(1)
            if (list.size > 0) {
                list.forEach {
                    consume(it)
                }
            }
        }
    }

    /**
     * 消耗订单，成功后设置为【待通知】并通知服务端
     */
    private suspend fun consume(record: BillingRecord) {
        val co = postConsume(record.purchaseToken, record.productId)
        // On any non-zero status the record stays at status 1 and is retried on the next
        // handleUnConsumeRecords call.
        if (co.status == 0) {
            // Status 2 is saved before notifying, so if the notify fails the record is picked up
            // by handleUnNotifyRecords later instead of being consumed again.
            record.status = 2
            BillingRecordDBManager.instance.updateRecord(record)
            notify(record)
        }
    }

    /**
     * 通知服务端支付成功
     */
    suspend fun notify(record: BillingRecord) {
        val params = JSONObject()
        params["orderId"] = record.orderId
        params["purchaseToken"] = record.purchaseToken
        params["productId"] = record.productId
        // A network exception is caught there, so the coroutine does not crash and the record keeps
        // its current status.
        val res = apiCallToResponse { ApiServiceProvider.getApiService().paySuccessNotify(params.toJSONString().toRequestBody()) }
        if (res.status == 0) {
            // 999 marks the record finished; neither status-1 nor status-2 queries return it
            // again.
            record.status = 999
            BillingRecordDBManager.instance.updateRecord(record)
        }
    }


}
