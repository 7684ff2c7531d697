package com.solnevik.ralrolio.page.check

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.android.billingclient.api.BillingClient
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.nextStarted
import com.solnevik.ralrolio.tap
import com.solnevik.ralrolio.page.camera.StandInCamera
import com.solnevik.ralrolio.page.common.dialog.CommonTipsDialog
import com.solnevik.ralrolio.page.detect.activity.DetectResultStaticActivity
import com.solnevik.ralrolio.page.detect.activity.InviteDetectActivity
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.main.MainActivity
import com.solnevik.ralrolio.page.vip.VipActivity
import com.solnevik.ralrolio.visibleTexts
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Base64
import java.util.UUID

/** The detect tab, MainActivity's second page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp") // a tall screen: the store's rows and the tab's bubbles get room
class ChekHomeFragmentTest : BackendTest() {

    private val api get() = ApiServiceProvider.getApiService()

    @Before
    fun signIn() {
        AccountManager.setCurrentUser(runBlocking { api.login(JSONObject().fluentPut("ThreeId", "g-" + UUID.randomUUID())) }.data)
    }

    private fun detectTab(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.mainActivityBinding.tabSwitch.requireViewById<ViewGroup>(R.id.ll_item).getChildAt(1))
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is ChekHomeFragment && it.view != null } })
        return main to main.supportFragmentManager.fragments.filterIsInstance<ChekHomeFragment>().single().requireView()
    }

    private fun faceCheck() = runBlocking {
        val photo = Base64.getEncoder().encodeToString(StandInCamera.facePhoto().readBytes())
        api.getDoCustomizedV2(JSONObject().fluentPut("FaceImage", photo).toJSONString().toRequestBody())
    }

    /** After a check, the tab shows a bubble per score, lowest first; a tapped bubble shows that problem's details. */
    @Test
    fun theLastResultShowsItsScoreBubblesAndDetails() {
        faceCheck()
        val scores = runBlocking { api.getCheckHomeList() }.data!!.scoreData!!
        val (_, tab) = detectTab()
        val bubbles = tab.requireViewById<ViewGroup>(R.id.skin)
        assertTrue(idleUntil { bubbles.childCount == scores.size })
        val texts = (0 until bubbles.childCount).map { visibleTexts(bubbles.getChildAt(it)).single() }
        assertEquals(scores.map { it.score.toInt() }, texts.map { it.substringBefore(' ').toInt() })

        bubbles.getChildAt(1).performClick()
        assertTrue(idleUntil { visibleTexts(tab).contains(scores[1].infomation) })
    }

    /** History opens the last check's report with the check's own photo, not the error placeholder. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun historyShowsTheChecksPhoto() {
        faceCheck()
        val (main, tab) = detectTab()
        val history = tab.requireViewById<View>(R.id.tvRightMenu)
        assertTrue(idleUntil { history.isShown })
        history.performClick()
        val report = Robolectric.buildActivity(DetectResultStaticActivity::class.java, nextStarted(main)!!).setup().get()
        val photo = report.requireViewById<ImageView>(R.id.iv_img_content)
        assertTrue(idleUntil { photo.drawable != null })
        val placeholder = BitmapFactory.decodeResource(report.resources, R.drawable.ic_test24)
        assertFalse((photo.drawable as BitmapDrawable).bitmap.sameAs(placeholder))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone: AI detection is tapped where it shows
    fun aiDetectionSendsANonMemberToTheStore() {
        val (main, tab) = detectTab()
        val start = tab.requireViewById<View>(R.id.rlStartSkin)
        assertTrue(idleUntil { start.isShown }) // the tab shows its loading state until its data arrives
        tap(start)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(VipActivity::class.java.name, next.component!!.className)
        assertEquals("Recustomize", next.data!!.getQueryParameter("posid"))
    }

    @Test
    fun aMemberDetectsWithinTheDailyQuotaThenSeesTheLimitDialog() {
        BillingClient.testPurchase("vip_month")
        val store = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        assertTrue(idleUntil { store.requireViewById<RecyclerView>(R.id.rv_product).childCount == 2 })
        store.requireViewById<View>(R.id.tv_btn_pay).performClick()
        assertTrue(idleUntil { AccountManager.isMember() })

        val (main, tab) = detectTab()
        tab.requireViewById<View>(R.id.rlStartSkin).performClick()
        assertEquals(InviteDetectActivity::class.java.name, nextStarted(main)!!.component!!.className)

        repeat(3) { faceCheck() } // the stand-in's member quota is three checks a day
        Thread.sleep(300) // the button drops a tap within 300 ms of the last one
        tab.requireViewById<View>(R.id.rlStartSkin).performClick()
        val content = main.requireViewById<ViewGroup>(android.R.id.content)
        assertTrue(idleUntil { (0 until content.childCount).any { (content.getChildAt(it) as? CommonTipsDialog)?.content == LanguageHolder.instance.detectLimitContent } })
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
