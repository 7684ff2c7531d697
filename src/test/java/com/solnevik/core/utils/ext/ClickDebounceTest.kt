package com.solnevik.core.utils.ext

import android.view.View
import com.solnevik.core.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ClickDebounceTest {
    /** A second tap within 300 ms of the first is dropped; one after that goes through. */
    @Test
    fun tapsCloserThan300msCountOnce() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.onClick { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        Thread.sleep(320)
        view.performClick()
        assertEquals(2, clicks)
    }
}
