package com.solnevik.ralrolio.page.remind

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.calendar.CalendarReminders
import appcontext.AppContextHolder

/** The training reminders the app has written to the calendar; reset when the account is cancelled. */
class TrainRemindTipsManager {

    /** Removes the app's training reminders, when calendar access is held. */
    fun reset() {
        val context = AppContextHolder.getContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            CalendarReminders.deleteReminderEvents(context)
        }
    }

    companion object {
        val instance by lazy { TrainRemindTipsManager() }
    }
}
