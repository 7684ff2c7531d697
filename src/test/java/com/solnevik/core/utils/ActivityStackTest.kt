package com.solnevik.core.utils

import android.app.Activity
import com.solnevik.core.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ActivityStackTest {
    /** The app tracks each live activity in order; finishing all spares only the one asked for. */
    @Test
    fun liveActivitiesAreStackedAndFinishedTogether() {
        val stack = ActivityStack.instance.activityStack
        stack.clear()
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(listOf(first.get(), second.get()), stack.toList())

        ActivityStack.instance.finishAllActivity(except = second.get())
        assertTrue(first.get().isFinishing)
        assertFalse(second.get().isFinishing)
        first.destroy()
        assertEquals(listOf(second.get()), stack.toList())
    }
}
