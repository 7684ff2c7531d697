/*
 * Keeps weekly training reminders in the device calendar, finding them only by a fixed event
 * title. setCalender inserts one repeating event into the first calendar plus an alert reminder at
 * its start. queryReminderDates reads back the start times of non-deleted events with that title,
 * and deleteReminderEvents removes those events one by one. The other helpers split a millisecond
 * timestamp into weekday, hour, minute or "HH:mm" in the default time zone and locale.
 */
package app.calendar

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.content.contentValuesOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CalendarReminders {
    /**
     * The title is the only key used to find reminder events, so events written under a different
     * title are neither listed nor deleted.
     */
    private const val TITLE = "FaceGlow训练提醒"

    val lock = Any()

    var instance: CalendarReminders? = null

    /**
     * Looks up the IDs of matching events and deletes each through its own appended-ID URI; unlike
     * queryReminderDates it checks no permission first.
     */
    fun deleteReminderEvents(context: Context) {
        val projection = arrayOf(CalendarContract.Events._ID)
        val selectionArgs: Array<String> = arrayOf(TITLE)
        val cursor =
            context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                projection,
                CalendarContract.Events.TITLE + " = ? AND " + CalendarContract.Events.DELETED + " != 1",
                selectionArgs,
                null
            )
        cursor?.use {
            while (it.moveToNext()) {
                val eventId =
                    it.getLong(it.getColumnIndex(CalendarContract.Events._ID))
                val uri =
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                context.contentResolver.delete(uri, null, null)
            }
        }
    }


    fun queryReminderDates(context: Context): ArrayList<String> {
        val projection = arrayOf(CalendarContract.Events.DTSTART)
        val selectionArgs = arrayOf(TITLE)
        val reminderDates = ArrayList<String>()
        // Without READ_CALENDAR an empty list is returned without querying.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return reminderDates
        }
        val cursor = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI, projection,
            CalendarContract.Events.TITLE + " = ? AND " + CalendarContract.Events.DELETED + " != 1",
            selectionArgs, null
        )
        cursor?.use {
            while (it.moveToNext()) {
                val startTime =
                    it.getString(it.getColumnIndex(CalendarContract.Events.DTSTART))!!
                reminderDates.add(startTime)
            }
        }
        return reminderDates
    }

    /** The weekday of [time] (ms), as Calendar counts it: 1 Sunday to 7 Saturday. */
    fun getWeekFromCalendar(time: Long): Int? = calendarAt(time).get(Calendar.DAY_OF_WEEK)

    fun getHour(time: Long): Int = calendarAt(time).get(Calendar.HOUR_OF_DAY)

    fun getMinute(time: Long): Int = calendarAt(time).get(Calendar.MINUTE)

    /** The time of day of [time] (ms) as "HH:mm". */
    fun getDateString(time: Long): String? = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))

    /**
     * Writes one training reminder from [start] to [end] (ms) into the first calendar, repeating
     * every week on that weekday, with an alert at its start; false when there is no calendar or
     * the event is not written.
     */
    fun setCalender(context: Context, end: Long, start: Long): Boolean? {
        // Takes the first row of the calendars table with no filter on account or access; an empty
        // or null cursor returns false before anything is written.
        val calendarId = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null
        )?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return false
        val event = context.contentResolver.insert(
            CalendarContract.Events.CONTENT_URI, contentValuesOf(
                CalendarContract.Events.CALENDAR_ID to calendarId,
                CalendarContract.Events.TITLE to TITLE,
                CalendarContract.Events.DTSTART to start,
                CalendarContract.Events.DURATION to "P${(end - start) / 1000}S",
                CalendarContract.Events.RRULE to "FREQ=WEEKLY",
                CalendarContract.Events.HAS_ALARM to 1,
                CalendarContract.Events.EVENT_TIMEZONE to TimeZone.getDefault().id
            )
        ) ?: return false
        // MINUTES 0 fires the alert exactly at the event start; the URI this insert returns has no
        // effect on the result.
        context.contentResolver.insert(
            CalendarContract.Reminders.CONTENT_URI, contentValuesOf(
                CalendarContract.Reminders.EVENT_ID to ContentUris.parseId(event),
                CalendarContract.Reminders.MINUTES to 0,
                CalendarContract.Reminders.METHOD to CalendarContract.Reminders.METHOD_ALERT
            )
        )
        return true
    }

    /**
     * A fresh Calendar in the default zone per call, so the same millisecond value can give a
     * different hour or weekday after the device zone changes.
     */
    private fun calendarAt(time: Long): Calendar = Calendar.getInstance().apply { timeInMillis = time }
}
