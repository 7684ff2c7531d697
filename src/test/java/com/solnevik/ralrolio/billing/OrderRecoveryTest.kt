package com.solnevik.ralrolio.billing

import com.alibaba.fastjson.JSONObject
import com.solnevik.almanac.abroad.page.recharge.manager.db.BillingRecord
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.billing.db.BillingRecordDBManager
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.page.launcher.LauncherActivity
import com.solnevik.ralrolio.page.login.manager.AccountManager
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Orders a past run paid for and consumed but could not tell the server of. */
@RunWith(RobolectricTestRunner::class)
class OrderRecoveryTest : BackendTest() {

    private val api get() = ApiServiceProvider.getApiService()

    private fun consumedRecord(orderId: String) = BillingRecord().apply {
        this.orderId = orderId
        productId = "vip_year"
        status = BillingRecord.STATE_UN_NOTIFY
        extra = JSONObject().fluentPut("orderId", "GPA.$orderId").fluentPut("productId", "vip_year")
            .fluentPut("purchaseToken", "token-$orderId").toJSONString()
    }

    @Test
    fun pendingRecordIsNotifiedOnNextStart() {
        AccountManager.setCurrentUser(runBlocking { api.login(JSONObject().fluentPut("ThreeId", "g-recover")) }.data)
        val order = runBlocking { api.getOrderId("""{"GoodsId":"vip_year"}""".toRequestBody()) }.data!!.getString("orderId")
        // One the server does not know, saved first: it is refused and stays to be notified.
        BillingRecordDBManager.instance.save(consumedRecord("GP-unknown"))
        BillingRecordDBManager.instance.save(consumedRecord(order))

        Robolectric.buildActivity(LauncherActivity::class.java).setup()

        assertTrue(idleUntil { BillingRecordDBManager.instance.queryByStatus(BillingRecord.STATE_FINISHED).isNotEmpty() })
        assertEquals(listOf(order), BillingRecordDBManager.instance.queryByStatus(BillingRecord.STATE_FINISHED).map { it.orderId })
        assertTrue(runBlocking { api.getMemberInfo() }.data!!.isMember)
        assertEquals(listOf("GP-unknown"), BillingRecordDBManager.instance.queryByStatus(BillingRecord.STATE_UN_NOTIFY).map { it.orderId })
    }
}
