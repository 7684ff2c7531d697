package app.calendar

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract
import cn.thinkingdata.analytics.i_2

object CalendarReminders {
    val lock = Any()

    var instance: CalendarReminders? = null

    fun deleteReminderEvents(context: Context) {
        val projection = arrayOf(CalendarContract.Events._ID)
        // The selection matches this title exactly, so changing it changes which events are found.
        val selectionArgs: Array<String> = arrayOf("FaceGlow训练提醒")
        val cursor =
            context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                projection,
                CalendarContract.Events.TITLE + " = ? AND " + CalendarContract.Events.DELETED + " != 1",
                selectionArgs,
                null
            )
        // use closes the cursor even if a delete throws; a null cursor deletes nothing.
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
        val selectionArgs = arrayOf("FaceGlow训练提醒")
        val reminderDates = ArrayList<String>()
        // When the i_2.c check for READ_CALENDAR fails, an empty list is returned without
        // querying.
        if (!i_2.c(context, Manifest.permission.READ_CALENDAR)) {
            return reminderDates
        }
        val cursor = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI, projection,
            CalendarContract.Events.TITLE + " = ? AND " + CalendarContract.Events.DELETED + " != 1",
            selectionArgs, null
        )
        cursor?.use {
            while (it.moveToNext()) {
                // DTSTART is epoch milliseconds, read as text; !! throws if a row has none.
                val startTime =
                    it.getString(it.getColumnIndex(CalendarContract.Events.DTSTART))!!
                reminderDates.add(startTime)
            }
        }
        return reminderDates
    }

}
