package com.solnevik.ralrolio.page.web

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.TestBackend
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.login.model.UserInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest : BackendTest() {

    private fun open(url: String) = Robolectric.buildActivity(WebActivity::class.java,
        Intent().putExtra(WebActivity.extra_url, url)).setup().get()

    private val WebActivity.page get() = findViewById<ViewGroup>(R.id.web_container)!!.getChildAt(0) as CommonWebView

    /** Placeholders in the URL are filled in (URL-encoded); one the app does not know stays as it is. */
    @Test
    fun placeholdersAreReplacedBeforeLoading() {
        AccountManager.setCurrentUser(UserInfoModel().apply { userId = "u 7"; authToken = "tk_7" })
        val web = open(TestBackend.start() + "web/find/21.html?uid=[USERID]&cid=[CID]&x=[FOO]")
        assertEquals(TestBackend.start() + "web/find/21.html?uid=u+7&cid=Solnevik_android&x=[FOO]", shadowOf(web.page).lastLoadedUrl)

        shadowOf(web.page).webChromeClient!!.onProgressChanged(web.page, 100)
        assertEquals(View.GONE, web.findViewById<View>(R.id.progress)!!.visibility)
    }

    /** A link the browser cannot show goes to the system, and the page closes. */
    @Test
    fun nonHttpLinkIsHandedToTheSystem() {
        val web = open("mailto:care@example.com")
        val sent = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals(Uri.parse("mailto:care@example.com"), sent.data)
        assertTrue(web.isFinishing)
    }

    /** The page's JS bridge answers getUserInfo (Base64-encoded JSON) and getDValue (a Base64 value) through their callbacks. */
    @Test
    fun jsBridgeAnswersWithTheCurrentUser() {
        AccountManager.setCurrentUser(UserInfoModel().apply { userId = "u-42"; authToken = "tk_42" })
        val web = open(TestBackend.start() + "web/article/1.html")
        val bridge = shadowOf(web.page).getJavascriptInterface("JSBridge") as WebViewJsBridge

        bridge.getUserInfo("onUser")
        shadowOf(Looper.getMainLooper()).idle()
        val script = shadowOf(web.page).lastEvaluatedJavascript
        val encoded = script.removePrefix("onUser('").removeSuffix("')")
        val user = JSON.parseObject(String(Base64.decode(encoded, Base64.DEFAULT)))
        assertEquals("u-42", user.getString("userId"))

        bridge.getDValue("USERID", "onValue")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("onValue('${Base64.encodeToString("u-42".toByteArray(), Base64.NO_WRAP)}')", shadowOf(web.page).lastEvaluatedJavascript)
    }

    /** A key the bridge cannot resolve goes into the script as null. */
    @Test
    fun unknownDValueKeyAnswersNull() {
        val web = open(TestBackend.start() + "web/article/1.html")
        (shadowOf(web.page).getJavascriptInterface("JSBridge") as WebViewJsBridge).getDValue("NOPE", "onValue")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("onValue('null')", shadowOf(web.page).lastEvaluatedJavascript)
    }

    /** The title bar's back button closes the page; a page asking for no bar (nonavbar=1) shows none, back button included. */
    @Test
    fun titleBarBackClosesThePageAndNonavbarHidesTheBar() {
        val web = open(TestBackend.start() + "web/article/1.html")
        web.requireViewById<View>(R.id.state_bar_back).performClick()
        assertTrue(web.isFinishing)
        assertFalse(open(TestBackend.start() + "web/article/1.html?nonavbar=1").requireViewById<View>(R.id.state_bar_back).isShown)
    }
}
