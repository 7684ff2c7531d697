package com.solnevik.ralrolio.page.tuibian.vm

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Dates of the transformation page (yyyy-MM-dd) and the name of its video file. */
object TransformationUtils {
    private fun format(calendar: Calendar) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

    fun today(): String = format(Calendar.getInstance())

    fun daysAgo(n: Int): String = format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -n) })

    fun fileNamePrefix(): String = "tuibian_"
}
