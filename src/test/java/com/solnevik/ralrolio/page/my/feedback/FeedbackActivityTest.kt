package com.solnevik.ralrolio.page.my.feedback

import android.view.View
import android.widget.EditText
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.TestBackend
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.page.setting.AboutUsActivity
import com.solnevik.ralrolio.page.test.TestActivity
import com.solnevik.ralrolio.page.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Feedback, its hidden test page, and the about page. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest : BackendTest() {

    @Test
    fun feedbackIsSentAndThePageCloses() {
        val page = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val submit = page.requireViewById<View>(R.id.tv_submit)
        assertTrue(!submit.isEnabled)
        page.requireViewById<EditText>(R.id.et_input).setText("More jaw lessons, please")
        submit.performClick()
        assertTrue(idleUntil { page.isFinishing })
        assertTrue(URL(TestBackend.start() + "stub/state").readText().contains("More jaw lessons, please"))
    }

    /** Five quick taps on the title open the test page; four do not. */
    @Test
    fun fiveTapsOnTheTitleOpenTheTestPage() {
        val page = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val title = page.requireViewById<View>(R.id.state_bar_name)
        repeat(4) { title.performClick() }
        assertNull(shadowOf(page).nextStartedActivity)
        title.performClick()
        assertEquals(TestActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutOpensThePrivacyPageInTheBrowser() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        about.requireViewById<View>(R.id.ll_privacy).performClick()
        val next = shadowOf(about).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra(WebActivity.extra_url)!!.contains("agreement.html"))
    }
}
