package com.solnevik.ralrolio.page.setting

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.utils.ActivityStack
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.backToSystemLanguage
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.nextStarted
import com.solnevik.ralrolio.page.main.MainActivity
import com.solnevik.ralrolio.page.record.MineTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest : BackendTest() {

    /** The device calendar: one calendar, and the events and reminders written into it. */
    class StandInCalendar : ContentProvider() {
        private lateinit var db: SQLiteDatabase

        override fun onCreate(): Boolean {
            db = SQLiteDatabase.create(null)
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY)")
            db.execSQL("INSERT INTO calendars (_id) VALUES (1)")
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id, title, dtstart, duration, rrule, hasAlarm, eventTimezone, deleted INTEGER DEFAULT 0)")
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id, minutes, method)")
            return true
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            db.query(uri.pathSegments[0], projection, selection, args, null, null, sort)

        override fun insert(uri: Uri, values: ContentValues?): Uri =
            ContentUris.withAppendedId(uri, db.insert(uri.pathSegments[0], null, values))

        override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
            db.delete(uri.pathSegments[0], "_id = ?", arrayOf(uri.lastPathSegment))

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @After
    fun backToSystem() = backToSystemLanguage()

    /** Reminder → Monday and Thursday → save: two training events in the calendar, on those weekdays. */
    @Test
    fun reminderForTwoWeekdaysWritesTwoCalendarEvents() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        Robolectric.setupContentProvider(StandInCalendar::class.java, CalendarContract.AUTHORITY)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.requireViewById<View>(R.id.linear_remind).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        listOf(R.id.tvSun, R.id.tvMon, R.id.tvTues, R.id.tvWed, R.id.tvThur, R.id.tvFri, R.id.tvSat)
            .map { settings.requireViewById<TextView>(it) }
            .forEachIndexed { day, view -> if (view.isSelected != (day == 1 || day == 4)) view.performClick() }
        settings.requireViewById<View>(R.id.tvSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val weekdays = app.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events.DTSTART), null, null, null)!!
            .use { c -> List(c.count) { c.moveToNext(); Calendar.getInstance().apply { timeInMillis = c.getLong(0) }.get(Calendar.DAY_OF_WEEK) } }
        assertEquals(listOf(Calendar.MONDAY, Calendar.THURSDAY), weekdays.sorted())
        assertNull(settings.findViewById(R.id.tvSave))
    }

    /** Signed in, Me → Settings → Language → Español → save: the main page and settings come back in Spanish, and each tab opens; English again likewise. */
    @Test
    fun languageSwitchedFromTheMineTabReachesEveryOpenPage() {
        MineTab.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mainActivityBinding.viewPager2.setCurrentItem(3, false)
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<View>(R.id.conTopHead).performClick()
        Robolectric.buildActivity(SettingActivity::class.java, nextStarted(main)).setup()
        fun choose(language: String) {
            val settings = ActivityStack.instance.activityStack.last { it is SettingActivity && !it.isFinishing }
            settings.requireViewById<View>(R.id.linear_language).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val rows = settings.requireViewById<RecyclerView>(R.id.rvLanguage)
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .first { it.requireViewById<TextView>(R.id.tv_text).text == language }.performClick()
            settings.requireViewById<View>(R.id.btnSave).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun shown(id: Int) = ActivityStack.instance.activityStack.filter { !it.isFinishing }
            .mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }
        fun everyTabOpens() {
            val page = ActivityStack.instance.activityStack.last { it is MainActivity && !it.isFinishing } as MainActivity
            val tabs = page.requireViewById<ViewGroup>(R.id.ll_item)
            for (tab in 0 until tabs.childCount) {
                tabs.getChildAt(tab).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(tab, page.mainActivityBinding.viewPager2.currentItem)
            }
        }

        choose("Español")
        assertTrue(idleUntil { shown(R.id.tv_stats) == listOf("Estadísticas") })
        assertEquals(listOf("Perfil"), shown(R.id.tv_profile))
        everyTabOpens()
        choose("English")
        assertTrue(idleUntil { shown(R.id.tv_stats) == listOf("Statistics") })
        assertEquals(listOf("Profile"), shown(R.id.tv_profile))
        everyTabOpens()
    }
}
