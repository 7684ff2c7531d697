package com.solnevik.ralrolio.page.check

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.TestBackend
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.vip.VipActivity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.android.billingclient.api.BillingClient
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.nextStarted
import com.solnevik.ralrolio.page.camera.StandInCamera
import com.solnevik.ralrolio.page.common.dialog.CommonTipsDialog
import com.solnevik.ralrolio.page.detect.activity.InviteDetectActivity
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import java.util.Base64
import java.util.UUID
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChekHomeFragmentNewTest : BackendTest() {

    @Before
    fun newInstall() {
        TestBackend.newDevice()
        AccountManager.setCurrentUser(null)
    }

    private fun openTab(): Pair<FragmentActivity, ChekHomeFragmentNew> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = ChekHomeFragmentNew()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host to tab
    }

    @Test
    fun aiDetectionSendsANonMemberToTheStore() {
        val (host, tab) = openTab()

        tab.requireView().findViewById<View>(R.id.testReportCl)!!.performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(VipActivity::class.java.name, next.component!!.className)
        assertEquals("Recustomize", next.data!!.getQueryParameter("posid"))
    }

    @Test
    @Config(qualifiers = "h2400dp")
    fun aMemberDetectsWithinTheDailyQuotaThenSeesTheLimitDialog() {
        val api = ApiServiceProvider.getApiService()
        AccountManager.setCurrentUser(runBlocking { api.login(JSONObject().fluentPut("ThreeId", "g-" + UUID.randomUUID())) }.data)
        BillingClient.testPurchase("vip_month")
        val store = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        assertTrue(idleUntil { store.requireViewById<RecyclerView>(R.id.rv_product).childCount == 2 })
        store.requireViewById<View>(R.id.tv_btn_pay).performClick()
        assertTrue(idleUntil { AccountManager.isMember() })

        val (host, tab) = openTab()
        tab.requireView().findViewById<View>(R.id.testReportCl)!!.performClick()
        assertEquals(InviteDetectActivity::class.java.name, nextStarted(host)!!.component!!.className)

        // The stand-in's member quota is three checks a day.
        val photo = Base64.getEncoder().encodeToString(StandInCamera.facePhoto().readBytes())
        repeat(3) { runBlocking { api.getDoCustomizedV2(JSONObject().fluentPut("FaceImage", photo).toJSONString().toRequestBody()) } }
        tab.requireView().findViewById<View>(R.id.testReportCl)!!.performClick()
        val content = host.requireViewById<ViewGroup>(android.R.id.content)
        assertTrue(idleUntil { (0 until content.childCount).any { (content.getChildAt(it) as? CommonTipsDialog)?.content == LanguageHolder.instance.w2 } })
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }
}
