package com.solnevik.ralrolio.page.route

import android.content.Intent
import android.net.Uri
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.nextStarted
import com.solnevik.ralrolio.page.main.MainActivity
import com.solnevik.ralrolio.page.vip.VipActivity
import com.solnevik.ralrolio.page.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntentActivityTest : BackendTest() {

    private fun open(url: String) =
        Robolectric.buildActivity(IntentActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get()

    @Test
    fun homeSwitchesTheShownMainPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        open("ralrolio://home?tab=find")
        assertTrue(idleUntil { main.mainActivityBinding.viewPager2.currentItem == 2 })
    }

    @Test
    fun vipCenterOpensTheStore() {
        val next = nextStarted(open("ralrolio://vip-center?posid=Push"))!!
        assertEquals(VipActivity::class.java.name, next.component?.className)
        assertEquals("ralrolio://vip-center?posid=Push", next.dataString)
        // A link handed over in the "action" extra instead of the intent's data goes on the same way.
        val fromExtra = Robolectric.buildActivity(IntentActivity::class.java, Intent().putExtra("action", "ralrolio://vip-center?posid=Push")).setup().get()
        assertEquals("ralrolio://vip-center?posid=Push", nextStarted(fromExtra)!!.dataString)
    }

    /** A link that leads nowhere closes the routing page instead of leaving it open and empty. */
    @Test
    fun aLinkThatLeadsNowhereClosesTheRoutingPage() {
        assertTrue(open("ralrolio://nowhere").isFinishing)
        assertTrue(open("ralrolio://web?url=").isFinishing)
        assertTrue(Robolectric.buildActivity(IntentActivity::class.java, Intent()).setup().get().isFinishing)
    }

    @Test
    fun webOpensTheBrowser() {
        val next = nextStarted(open("ralrolio://web?url=https%3A%2F%2Fweb.example%2Fa&title=About&need_login=0"))!!
        assertEquals(WebActivity::class.java.name, next.component?.className)
        assertEquals("https://web.example/a", next.getStringExtra(WebActivity.extra_url))
        assertEquals("About", next.getStringExtra(WebActivity.extra_title))
    }
}
