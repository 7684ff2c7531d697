package com.solnevik.ralrolio.page.vip

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.billingclient.api.BillingClient
import com.solnevik.core.utils.AppPrefs
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.TestBackend
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.billing.db.BillingRecordDBManager
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.vip.adapter.VipProductAdapter
import com.solnevik.ralrolio.page.vip.dialog.VipExitTipsDialog
import com.solnevik.ralrolio.page.vip.model.PayProductModel
import com.solnevik.ralrolio.visibleTexts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL
import java.util.UUID

/** The membership store against the backend stand-in, with the billing stand-in as the phone's store. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone
class VipActivityTest : BackendTest() {

    private val api get() = ApiServiceProvider.getApiService()

    @Before
    fun loggedIn() {
        val login = runBlocking { api.login(JSONObject().fluentPut("ThreeId", "g-" + UUID.randomUUID()).fluentPut("NickName", "Vi")) }
        AccountManager.setCurrentUser(login.data)
    }

    /** Opens the store and waits for its first two products. */
    private fun openStore(): VipActivity {
        val store = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        assertTrue(idleUntil { store.rows().childCount == 2 })
        return store
    }

    private fun VipActivity.rows() = requireViewById<RecyclerView>(R.id.rv_product)

    private fun VipActivity.exitDialog(): VipExitTipsDialog? =
        requireViewById<ViewGroup>(android.R.id.content).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
            .filterIsInstance<VipExitTipsDialog>().firstOrNull()

    private fun orders() = JSON.parseObject(URL(TestBackend.start() + "stub/state").readText()).getJSONArray("orders")

    private fun memberOnServer() = runBlocking { api.getMemberInfo() }.data!!.isMember

    @Test
    fun storeListsGoodsWithCatalogPrices() {
        val store = openStore()
        store.requireViewById<View>(R.id.tv_show_more).performClick()
        assertTrue(idleUntil { store.rows().childCount == 3 })

        val shown = visibleTexts(store.rows())
        val products = (store.rows().adapter as VipProductAdapter).items.map { it as PayProductModel }
        assertEquals(listOf("vip_month", "vip_year", "vip_lifetime"), products.map { it.goodsId })
        products.forEach { p ->
            val d = p.productDetails!!
            val price = d.oneTimePurchaseOfferDetails?.formattedPrice
                ?: d.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
            assertTrue("${p.title} $price in $shown", shown.contains(p.title) && shown.any { it.endsWith(price) })
        }
    }

    @Test
    fun payEndsCancelledAndUserStaysNonMember() {
        val store = openStore()
        val before = orders().size
        store.requireViewById<View>(R.id.tv_btn_pay).performClick()

        assertTrue(idleUntil { orders().size == before + 1 })
        idleUntil(500) { false }
        assertEquals("created", orders().getJSONObject(before).getString("state"))
        assertFalse(AccountManager.isMember())
        assertFalse(memberOnServer())
        assertTrue(BillingRecordDBManager.instance.queryByStatus(2).isEmpty())
        assertFalse(store.isFinishing)
    }

    @Test
    fun boughtSubscriptionIsNotifiedAndMakesMember() {
        BillingClient.testPurchase("vip_month")
        val store = openStore()
        store.requireViewById<View>(R.id.tv_btn_pay).performClick()

        assertTrue(idleUntil { AccountManager.isMember() })
        assertTrue(memberOnServer())
        assertEquals("vip_month", BillingRecordDBManager.instance.queryByStatus(3).single().productId)
        assertTrue(idleUntil { store.isFinishing })
    }

    @Test
    fun lifetimeChosenFromTheFullListIsConsumedAndMakesLifeMember() {
        BillingClient.testPurchase("vip_lifetime")
        val store = openStore()
        store.requireViewById<View>(R.id.tv_show_more).performClick()
        assertTrue(idleUntil { store.rows().childCount == 3 })
        store.rows().getChildAt(2).requireViewById<View>(R.id.view_drag_mark).performClick()
        store.requireViewById<View>(R.id.tv_btn_pay).performClick()

        assertTrue(idleUntil { AccountManager.isMember() })
        assertTrue(AccountManager.currentUser!!.memberInfo!!.memberIsLife)
    }

    @Test
    fun backShowsRetentionDialogUpToConfiguredLimit() {
        AppPrefs.put("2", "PUBLIC_CONFIG_vipExitDialogShowLimitCount")
        val shown = (1..3).map {
            val store = openStore()
            store.onBackPressed()
            idleUntil(200) { false }
            val dialog = store.exitDialog()
            dialog?.requireViewById<View>(R.id.btnClose)?.performClick()
            assertEquals(dialog == null, store.isFinishing)
            dialog != null
        }
        assertEquals(listOf(true, true, false), shown)
    }
}
