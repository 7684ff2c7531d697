package com.solnevik.ralrolio.page.check

import app.calendar.CalendarReminders

/**
 * The course launcher: entry points that other pages reach course screens and helpers through.
 * Callers null-check [current] / [currentCourse] before using the launcher's work. Its course-launching
 * members stand beside the course introduction (courseinstruction/CourseLaunches.kt).
 */
object CourseLauncher {
    fun current(): CourseLauncher = this

    fun currentCourse(): CourseLauncher = this

    /** The training reminders kept as calendar events. */
    fun getCalendarHelper(): CalendarReminders = CalendarReminders

    /** The chart's day label of a yyyy-MM-dd date: "MM.dd". */
    fun formatTimeKey(date: String): String = date.substringAfter('-').replace('-', '.')
}
