package com.solnevik.ralrolio.page.record

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ItemExerciseRecordChartBinding
import com.solnevik.ralrolio.databinding.ItemFragmentRecordTimeBinding
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.login.dialog.LoginDialog
import com.solnevik.ralrolio.page.login.manager.AccountManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class ReportFragmentTest : BackendTest() {

    @After
    fun zone() = MineTab.restoreZone()

    /** Three trainings on two days: the tab shows the stand-in's totals, per-part times and a bar for each day trained. */
    @Test
    fun mineTabShowsTheStatisticsAndTheDaysTrained() {
        MineTab.farEast()
        MineTab.signIn()
        MineTab.call("Customized/Train", """{"id":"1","duration":90}""")
        MineTab.call("Customized/Train", """{"id":"2","duration":150}""")
        MineTab.call("Customized/Train", """{"id":"1","duration":60}""", earlierDay = true)
        val (_, page) = MineTab.open()
        val b = page.binding

        assertTrue(idleUntil { b.tvDurationReal.text.toString() == "00:05:00" })
        assertEquals("2 days", b.tvBreakReal.text.toString())
        assertEquals("3 times", b.tvStreakReal.text.toString())
        val parts = (0 until b.llBodyTime.childCount).map { ItemFragmentRecordTimeBinding.bind(b.llBodyTime.getChildAt(it)) }
            .map { it.tvDays.text.toString() to it.tvDaysReal.text.toString() }
        assertEquals(listOf(LanguageHolder.instance.forehead to "02:30", LanguageHolder.instance.eyes to "02:30"), parts)
        assertTrue(idleUntil { b.rvRecent.adapter!!.itemCount == 2 })

        val chart = b.recordChart.requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(30, chart.adapter!!.itemCount)
        val key = DateTimeFormatter.ofPattern("MM.dd")
        val bars = (0 until chart.childCount).map { ItemExerciseRecordChartBinding.bind(chart.getChildAt(it)) }
            .associate { it.tvDate.text.toString() to it.tvTime.text.toString() }.filterValues { it.isNotEmpty() }
        assertEquals(mapOf(LocalDate.now(ZoneOffset.ofHours(-12)).format(key) to "01:00", LocalDate.now().format(key) to "04:00"), bars)
    }

    /** Logged out, the avatar opens the login dialog of the mine page. */
    @Test
    fun loggedOutAvatarOpensTheLoginDialog() {
        AccountManager.setCurrentUser(null)
        val (host, page) = MineTab.open()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LanguageHolder.instance.loggedOutUserName, page.binding.tvUserName.text.toString())

        page.binding.imageAvater.performClick()
        assertTrue(idleUntil { dialogs(host.window.decorView).any { it.isShow && it.trackSource == "我的页" } })
    }

    private fun dialogs(view: View): List<LoginDialog> = when (view) {
        is LoginDialog -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { dialogs(view.getChildAt(it)) }
        else -> emptyList()
    }
}
