/*
 * Runs the save step once the calendar permission request returns. When nothing is denied, it
 * first removes earlier reminder events if a title query finds any. It then creates one calendar
 * event for each weekday in the dialog's uiSelectedTimeList, at the dialog's selected hour and
 * minute, and reports the time band of the first event. The outcome is written into the shared
 * setRemindResult ref, published through the dialog's alarmSet and followed by a success toast,
 * and then the dialog is dismissed. If any permission is denied, nothing is saved and the dialog
 * stays open.
 */
package com.solnevik.ralrolio.page.my.vm

import com.solnevik.core.utils.ext.toast
import android.content.Context
import android.provider.CalendarContract

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

import com.solnevik.base.Report
import com.solnevik.core.utils.ext.openAppSettings
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.check.CourseLauncher
import com.solnevik.ralrolio.page.common.dialog.CommonTipsDialog
import com.solnevik.report.thinkingdata.TDAnalyticsManager

import java.util.ArrayList
import java.util.Calendar

import kotlin.jvm.internal.Ref
import listener.OnItemViewListener

/**
 * setRemindResult is a ref owned by the caller, so its start value comes from the caller and
 * whatever is written here stays readable after invoke returns.
 */
internal class RemindSaveListener(
    private val remindDialog: RemindDialog,
    private val setRemindResult: Ref.BooleanRef
) : OnItemViewListener<List<String>?, List<String>?, Boolean> {
    /**
     * A refusal for good only opens a tips dialog that leads to app settings, while saving depends
     * on deniedList alone.
     */
    override fun invoke(grantedList: List<String>?, deniedList: List<String>?, deniedForGood: Boolean) {
        if (deniedForGood) {
            CommonTipsDialog(remindDialog.context).apply {
                content = LanguageHolder.instance.remindTipsContent
                negativeVisible = false
                val confirmText = LanguageHolder.instance.remindTipsConfirm
                // A null or empty confirm string leaves the dialog's own positive text in place.
                if (confirmText.isNullOrEmpty().not()) {
                    positiveText = confirmText
                }
                positiveAction = {
                    remindDialog.context.openAppSettings()
                }
            }.showDialog()
        }
        // Both a null and an empty deniedList count as full permission.
        if (deniedList == null || deniedList.isEmpty()) {
            //删除之前的
            CourseLauncher.getCalendarHelper()?.let {
                val context: Context = remindDialog.context
                val titles = ArrayList<String>()
                // Without READ_CALENDAR the query is skipped and titles stays empty, so old events
                // are deleted only when they can be read.
                if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == PackageManager.PERMISSION_GRANTED) {
                    context.contentResolver.query(
                        CalendarContract.Events.CONTENT_URI,
                        arrayOf("title"),
                        "title = ? AND deleted != 1",
                        arrayOf("FaceGlow训练提醒"),
                        null
                    )?.use { cursor ->
                        val columnIndex = cursor.getColumnIndex("title")
                        while (cursor.moveToNext()) {
                            titles.add(cursor.getString(columnIndex)!!)
                        }
                    }
                }
                // Deletion runs only when at least one matching title that is not marked deleted
                // exists, and then deleteReminderEvents is called once.
                if (titles.isNotEmpty()) {
                    CourseLauncher.getCalendarHelper()?.deleteReminderEvents(remindDialog.context)
                }
            }

            // 用户选定的星期几提醒
            remindDialog.uiSelectedTimeList.forEachIndexed { index, it ->
                val calendar: Calendar = Calendar.getInstance()
                // A null value falls back to now and is written back to the dialog, so every later
                // day in the loop reuses the same hour and minute.
                if (remindDialog.selectedHour == null) remindDialog.selectedHour = run { val timeInMillis = System.currentTimeMillis();val calendar = Calendar.getInstance();calendar.timeInMillis = timeInMillis;calendar[Calendar.HOUR_OF_DAY] }
                if (remindDialog.selectedMinute == null) remindDialog.selectedMinute = run { val timeInMillis = System.currentTimeMillis();val calendar = Calendar.getInstance();calendar.timeInMillis = timeInMillis;calendar[Calendar.MINUTE] }
                val hour: Int = remindDialog.selectedHour!!
                val minute: Int = remindDialog.selectedMinute!!
                // The Calendar starts at now, so setting DAY_OF_WEEK moves within the locale's
                // current week and keeps the current seconds and milliseconds.
                calendar.set(Calendar.DAY_OF_WEEK, it)
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)

                val timeInMillis = calendar.timeInMillis
                // Each event spans ten minutes: the second argument is timeInMillis + 600000 ms,
                // and the third is timeInMillis.
                var boolean: Boolean? = CourseLauncher.getCalendarHelper()
                    ?.setCalender(remindDialog.context, timeInMillis + 10 * 60 * 1000L, timeInMillis)

                //只上报保存的第一个提醒
                if (index == 0) {
                    // The band is taken from the hour in the default time zone; for example, 07:30
                    // falls in 6..11 and reports 06:00-12:00, and hour 18 or later falls into the
                    // last band.
                    Calendar.getInstance().apply {
                        this.timeInMillis = timeInMillis
                    }.get(Calendar.HOUR_OF_DAY)
                        .let { hour ->
                            val event = when (hour) {
                                in 0..5 -> "00:00-06:00"
                                in 6..11 -> "06:00-12:00"
                                in 12..17 -> "12:00-18:00"
                                else -> "18:00-24:00"
                            }
                            Report.reportEvent("Warn_Set_Amt", "time" to event)
                            // The tracked event recomputes the band from the same timeInMillis, so
                            // both reports carry the same value.
                            TDAnalyticsManager.track("warn_set_amt") {
                                timeInMillis.let { timeInMillis ->
                                    Calendar.getInstance().apply {
                                        this.timeInMillis = timeInMillis
                                    }.get(Calendar.HOUR_OF_DAY)
                                        .let { hour ->
                                            val event = when (hour) {
                                                in 0..5 -> "00:00-06:00"
                                                in 6..11 -> "06:00-12:00"
                                                in 12..17 -> "12:00-18:00"
                                                else -> "18:00-24:00"
                                            }
                                            put("time", event)
                                        }
                                }

                            }

                        }
                }

                // A null result leaves the ref unchanged; otherwise each day overwrites it, so the
                // final value comes from the last day whose call returned a value.
                if (boolean != null) setRemindResult.element = boolean
            }
            // 提醒弹窗保存打点
            TDAnalyticsManager.trackEvent("训练提醒-保存")
            // With an empty uiSelectedTimeList no event is created, and the ref keeps the caller's
            // start value.
            if (setRemindResult.element) {
                // postValue hands the value to the main thread later, so observers see it after
                // this invoke has returned.
                remindDialog.alarmSet.postValue(true)
                LanguageHolder.instance.remindSetSuccess.toast()
            } else {
                remindDialog.alarmSet.postValue(false)
            }

            // Dismissal happens only on this save path; a denial leaves the dialog open.
            remindDialog.dismiss()
        }
    }

}
