package com.solnevik.ralrolio.page.main

import android.Manifest
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.event.SwitchHomeTabEvent
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.page.vip.dialog.NotifyPermissionDialog
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : BackendTest() {

    @Test
    fun switchHomeTabEventShowsThatTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        LiveEventBus.get<Any>(SwitchHomeTabEvent::class.java.name).post(SwitchHomeTabEvent("mine"))
        assertTrue(idleUntil { main.mainActivityBinding.viewPager2.currentItem == 3 })
    }

    /** Notifications off: the prompt shows on the first main page only, and Open asks for the permission. */
    @Test
    fun notificationPromptShowsOnceAndOpenAsksForThePermission() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        fun prompt(main: MainActivity) = main.requireViewById<ViewGroup>(android.R.id.content).let { c ->
            (0 until c.childCount).map { c.getChildAt(it) } }.filterIsInstance<NotifyPermissionDialog>().singleOrNull()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        prompt(main)!!.requireViewById<View>(R.id.btnOpen).performClick()
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(main).lastRequestedPermission.requestedPermissions)
        assertNull(prompt(Robolectric.buildActivity(MainActivity::class.java).setup().get()))
    }
}
