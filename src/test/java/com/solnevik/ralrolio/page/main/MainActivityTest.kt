package com.solnevik.ralrolio.page.main

import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.event.SwitchHomeTabEvent
import com.solnevik.ralrolio.idleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : BackendTest() {

    @Test
    fun switchHomeTabEventShowsThatTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        LiveEventBus.get<Any>(SwitchHomeTabEvent::class.java.name).post(SwitchHomeTabEvent("mine"))
        assertTrue(idleUntil { main.mainActivityBinding.viewPager2.currentItem == 3 })
    }
}
