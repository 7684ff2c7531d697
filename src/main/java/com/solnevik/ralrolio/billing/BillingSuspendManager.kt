package com.solnevik.ralrolio.billing

import android.text.TextUtils
import appcontext.AppContextHolder
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solnevik.almanac.abroad.page.recharge.manager.db.BillingRecord
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.billing.db.BillingRecordDBManager
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.net.helper.apiCallToResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

class BillingSuspendManager private constructor(){

    companion object {
        val instance: BillingSuspendManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BillingSuspendManager() }
    }

    /**
     * 消耗成功，但是支付没成功通过的记录。回服务端进行通知即可
     * Only runs for a logged-in user, because every query below is scoped to the current user id;
     * records saved under another account are never picked up here.
     */
    fun handleUnNotifyRecords() {
        if (!AccountManager.isLoggedIn()) return
        //开始处理订单
        CoroutineScope(Dispatchers.IO).launch {
            //查询待通知的订单
            BillingRecordDBManager.instance.queryByStatus(BillingRecord.PURCHASE_STATUS_TO_BE_NOTIFY)
                .forEach {
                    // Records are handled one after another on the same IO coroutine, so a slow
                    // verification call delays every record queued behind it.
                    notify(it)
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
        val helper = BillingManager.newInstance(AppContextHolder.getContext())
        // An empty purchase list is taken to mean the item was already consumed, so the record is
        // closed without being sent for verification.
        val allPurchases = helper.queryPurchase("inapp")
        if (allPurchases.isNullOrEmpty()) {//如果查询不到订单，则表明订单已经被消耗，则将该订单置为【已完成】
            record.status = 3
            BillingRecordDBManager.instance.save(record)

            return
        } else {
            val suspendOrder = allPurchases.find {
                TextUtils.equals(
                    it.products[0],
                    record.productId
                )
            }

            //找不到对应商品的订单时，同样将该订单置为【已完成】
            if (suspendOrder == null) {
                // When no purchase matches this productId, the record is closed the same way
                // instead of being left waiting.
                record.status = 3
                BillingRecordDBManager.instance.save(record)
                return
            }

            //如果支付成功
            suspendOrder.let {
                if (helper.handlePurchase(
                        it.purchaseToken, it.originalJson
                    )
                ) {
                    //改变订单状态
                    // Status 2 is saved before notifying, so if the notify fails the record is
                    // picked up by handleUnNotifyRecords later instead of being consumed again.
                    record.status = 2
                    BillingRecordDBManager.instance.save(record)

                    notify(record)
                }
            }
        }
    }

    /**
     * 通知服务端支付成功
     */
    suspend fun notify(record: BillingRecord) {
        // Records whose extra parses to null or to an empty JSON object are skipped and stay in
        // the to-be-notified state, so they come back on every later pass.
        if (JSON.parseObject(record.extra).isNullOrEmpty()) return
        try {
            val params = JSONObject().apply {
                put("orderId", record.orderId)
                put("purchaseToken", record.purchaseToken)
                put("productId", record.productId)
                // payid comes from the orderId field inside extra, while the outer orderId is the
                // record's own key; the two values differ.
                put("payid", JSON.parseObject(record.extra).getString("orderId"))
                put("Ticks", record.extra)
                put("PayType", 0)
            }
            //校验购买结果
            // A network exception is caught there, so the coroutine does not crash and the record
            // keeps its current status.
            val res = withContext(Dispatchers.IO) {
                apiCallToResponse { ApiServiceProvider.getApiService().paySuccessNotify(params.toJSONString().toRequestBody()) }
            }
            if (res.isSuccess) {//校验成功，改变订单的状态(已校验)
                // Status 3 is only set after the server accepts the request; any failure leaves
                // the status unchanged, so the record is retried on the next pass.
                record.status = BillingRecord.STATE_FINISHED
                BillingRecordDBManager.instance.save(record)
                AccountManager.refresh()
            }
        } catch (e: Exception) {
        }
    }


}
