/*
 * Shows a bottom sheet where the user picks the weekdays and the time of day for repeating
 * reminders. onCreate reads the reminder dates already stored through the calendar helper. It
 * marks their weekdays as selected and sets the picker to the hour and minute of the first date,
 * or to the current time when there are none. Weekday taps go through toggleWeekday, which keeps
 * each view's selected state, its colour and uiSelectedTimeList in step, while the picker's
 * LiveData keeps selectedHour and selectedMinute current. RemindSaveListener reads these public
 * fields when saving, so onCreate must have run first.
 */
package com.solnevik.ralrolio.page.my.vm

import com.solnevik.core.utils.ext.toast
import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.base.Report
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.DialogRemindBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.check.CourseLauncher
import com.solnevik.ralrolio.page.my.datepicker.DateType

import java.util.Calendar

@SuppressLint("SetTextI18n")
class RemindDialog(context: Context) :
    BottomPopupView(context) {
    /**
     * Bound on first use, which is in onCreate, from the view the popup built from
     * getImplLayoutId's layout.
     */
    private val binding by lazy { DialogRemindBinding.bind(popupImplView) }
    var remindTime: String? = null
    var remindHour: Int? = null
    var remindMinute: Int? = null
    var hasSaved: Boolean = false
    /**
     * Index 0..6 is Sunday..Saturday, so weekday number n (1 = Sunday, as in Calendar.DAY_OF_WEEK)
     * sits at index n - 1.
     */
    lateinit var viewWeeks: List<TextView>
    /**
     * These are the values the save path uses; onCreate overwrites them with the loaded time, and
     * each picker change updates them again.
     */
    var selectedHour: Int? = DEFAULT_VALUE
    var selectedMinute: Int? = DEFAULT_VALUE
    var remindHMList: MutableList<String> = mutableListOf()//存储界面提醒时分列表
    /**
     * Receives true or false when a save finishes, so observers learn whether the reminders were
     * written.
     */
    var alarmSet = MutableLiveData<Boolean>()
    /**
     * After onCreate this holds the distinct, sorted weekday numbers of the stored reminders; for
     * example, dates on Monday, Monday and Friday give [2, 6].
     */
    var remindWeekTimeList = mutableListOf<Int>()//提醒星期时间列表
    /**
     * Holds the weekdays currently chosen in the UI, without duplicates; saving turns this list,
     * not remindWeekTimeList, into calendar events.
     */
    var uiSelectedTimeList = mutableListOf<Int>()//点击之后记录选中的时间


    // -------------Override---------------------

    override fun onCreate() {
        Report.reportEvent("TrainReminder_Pop_IM")
        viewWeeks = listOf(
            binding.tvSun, binding.tvMon, binding.tvTues, binding.tvWed,
            binding.tvThur, binding.tvFri, binding.tvSat
        )
        binding.tvSun.text = LanguageHolder.instance.sunday
        binding.tvMon.text = LanguageHolder.instance.monday
        binding.tvTues.text = LanguageHolder.instance.tuesday
        binding.tvWed.text = LanguageHolder.instance.wednesday
        binding.tvThur.text = LanguageHolder.instance.thursday
        binding.tvFri.text = LanguageHolder.instance.friday
        binding.tvSat.text = LanguageHolder.instance.saturday
        binding.tvDesRemind.setOnClickListener(RemindClickListener(this, 0))
        binding.titleRemind.text = LanguageHolder.instance.remindTitle
        binding.tvDesRemind.text = LanguageHolder.instance.remindDescription
        binding.tvSave.text = LanguageHolder.instance.save
        remindHMList = mutableListOf()

        // 获取训练提醒的时间
        CourseLauncher.getCalendarHelper()
                ?.queryReminderDates(context)
                ?.forEachIndexed { _, time ->
                    val week: Int? = CourseLauncher.getCalendarHelper()?.getWeekFromCalendar(time.toLong())
                    week?.apply { remindWeekTimeList.add(this) }
                    // Only the first stored date sets the initial hour and minute; later dates add
                    // only their weekday and their time string.
                    if (remindTime == null) {
                        remindTime = time
                        remindHour = CourseLauncher.getCalendarHelper()!!.getHour(time.toLong())
                        remindMinute = CourseLauncher.getCalendarHelper()!!.getMinute(time.toLong())
                    }
                    val hmString: String? = CourseLauncher.getCalendarHelper()
                        ?.getDateString(time.toLong())
                    hmString?.let { remindHMList.add(hmString) }
                    week?.run {
                        viewWeeks[this - 1].isSelected = true
                        viewWeeks[this - 1].setTextColor(context.getColor(R.color.color_222222))
                    }
                }
        remindWeekTimeList = remindWeekTimeList.toSet().sorted().toMutableList()
        uiSelectedTimeList.addAll(remindWeekTimeList)
        // 如果没有已设置的时间，默认使用当前时间
        if (remindTime == null) {
            // Falls back to now; remindTime then holds epoch milliseconds as text, while the hour
            // and minute come from the default time zone.
            remindTime = System.currentTimeMillis().toString()
            remindHour = run { val timeInMillis = System.currentTimeMillis();val calendar = Calendar.getInstance();calendar.timeInMillis = timeInMillis;calendar[Calendar.HOUR_OF_DAY] };remindMinute = run { val timeInMillis = System.currentTimeMillis();val calendar = Calendar.getInstance();calendar.timeInMillis = timeInMillis;calendar[Calendar.MINUTE] }
        }
        // binding UI, update UI interface
        selectedHour = remindHour
        // Seeding these means a save without touching the picker still uses the loaded time.
        selectedMinute = remindMinute
        binding.datePicker.applyType(DateType.HM)
        val hour = remindHour
        val minute = remindMinute
        if (hour != null && minute != null) {
            binding.datePicker.updateTime(hour, minute)
        }
        // index + 1 converts the index to the 1 = Sunday numbering that the rest of the code uses.
        viewWeeks.forEachIndexed { index, w ->
            w.setOnClickListener { toggleWeekday(w, index + 1) }
        }
        binding.imageArrow.setOnClickListener(RemindClickListener(this, 1))
        binding.datePicker.mHourData.observe(this) { selectedHour = it }
        binding.datePicker.mMinuteData.observe(this) { selectedMinute = it }
        binding.tvSave.setOnClickListener(RemindClickListener(this, 2))
        // Runs last so that the default days are added on top of the stored ones without toggling
        // any of the stored days off.
        getDay()
    }

    /**
     * Picks a default day pattern based on today: on Sunday, Monday, Wednesday or Friday it
     * selects Sun/Mon/Wed/Fri, and on Tuesday, Thursday or Saturday it selects Tue/Thu/Sat. For
     * example, on a Thursday with Monday stored, Monday stays selected and Tue, Thu and Sat are
     * added.
     */
    private fun getDay() {
        var calendar = Calendar.getInstance()
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY, Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY -> {
                viewWeeks.forEachIndexed { index, w ->
                    applyWeekTitleUI(index, w)
                }
            }
            Calendar.TUESDAY, Calendar.THURSDAY, Calendar.SATURDAY -> {
                viewWeeks.forEachIndexed { index, w ->
                    applyWeekCenterUI(index, w)
                }
            }
            else -> "未知情况".toast()
        }
    }

    private fun applyWeekTitleUI(index: Int, w: TextView) {
        if (index == 0 || index == 1 || index == 3 || index == 5) {
            // toggleWeekday runs only for days that are not yet in the list, so this only ever
            // selects and never clears a day.
            if (!uiSelectedTimeList.contains(index + 1)) {
                toggleWeekday(w, index + 1)
            }
        }
    }

    private fun applyWeekCenterUI(index: Int, w: TextView) {
        if (index == 2 || index == 4 || index == 6) {
            if (!uiSelectedTimeList.contains(index + 1)) {
                toggleWeekday(w, index + 1)
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    fun toggleWeekday(textView: TextView, i: Int) {
        // The branch follows the view's isSelected state, and the contains checks keep the list
        // free of duplicates.
        if (textView.isSelected) {
            textView.isSelected = false
            // On a MutableList<Int>, remove(i) removes the value i, not the item at index i.
            if (uiSelectedTimeList.contains(i)) uiSelectedTimeList.remove(i)
            textView.setTextColor(context.getColor(R.color.text_hint_color))
        } else {
            textView.isSelected = true
            textView.setTextColor(context.getColor(R.color.color_222222));if (!uiSelectedTimeList.contains(i)) uiSelectedTimeList.add(i)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_remind
    }

    fun showPopup() {
        // The popup is configured before show(): outside taps dismiss it, the instance is kept
        // after dismissal, and RemindPopupCallback receives its callbacks.
        val info = PopupInfo()
        info.isDismissOnTouchOutside = true
        info.atView = null
        info.isDestroyOnDismiss = false
        info.xPopupCallback = RemindPopupCallback(this)
        info.maxHeight = -1
        popupInfo = info
        show()
    }

    companion object {
        /**
         * Serves as the starting value of selectedHour and selectedMinute until onCreate replaces
         * it.
         */
        const val DEFAULT_VALUE = 0
    }
}
