/*
 * Shows a horizontal row of five wheel columns (year, month, day, hour and minute) that is set up
 * from XML attributes and starts at the current date and time. The init block fills each column,
 * selects the current values and registers selection callbacks that write back into year, month,
 * day, mCurrentHour and mCurrentMinute. A change of year or month rebuilds the day column through
 * updateDayRange. applyType hides columns by DateType, and selectedTimeInMillins turns the stored
 * fields into epoch milliseconds through toMillis, using only the fields the type shows.
 */
package com.solnevik.ralrolio.page.my.datepicker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.LayoutDatePickBinding
import java.util.Calendar

class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int=0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as its parent, so the layout's columns become children of this row.
     */
    val binding: LayoutDatePickBinding = LayoutDatePickBinding.inflate(LayoutInflater.from(context), this)



    /**
     * Receives a value only when the user picks an hour on the wheel; updateTime changes
     * mCurrentHour without posting here.
     */
    var mHourData = MutableLiveData<Int>()

    var mMinuteData = MutableLiveData<Int>()

    var color: Int?= null
    var type: DateType?= null
    /** 时间范围（年）：如2023~2025 */
    val yearRange: Pair<Int, Int>? = null

    /** 当前选中的年份 */
    var year: Int = 0

    /** 当前选中的月份 */
    var month: Int = 0

    /** 当前选中的日 */
    var day: Int = 0

    /** 当前选中的时 */
    var mCurrentHour = 0

    /** 当前选中的分 */
    var mCurrentMinute = 0

    init {
        orientation = HORIZONTAL
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.attrsPair)
        // Index 1 of the styleable holds the text colour, which defaults to black.
        color= mTypedArray.getColor(1, Color.BLACK)
        // Index 0 holds the type id; an id that fromId does not know gives null, which falls back
        // to YMDHM.
        val typeId = mTypedArray.getInt(0, DateType.YMDHM.id)
        type = DateType.fromId(typeId)?:DateType.YMDHM

        mTypedArray.recycle()

        val calendar = Calendar.getInstance()

        yearRange?.let {
            if (it.first > it.second) throw IllegalArgumentException("开始年份不能大于结束年份")
        }

        year = Calendar.getInstance().get(Calendar.YEAR)
        // 年份
        val startYear = yearRange?.first ?: (year - 5)   // 默认当前年 ± 5
        val endYear = yearRange?.second ?: (year + 5)

        val yearList = ArrayList<String>().apply {
            (startYear..endYear).forEach { add(it.toString()) }
        }

        binding.pvYear.setData(yearList)

        // 保证默认年份在合法范围内
        if (year !in startYear..endYear) {
            year = endYear
        }

        // Selection matches list entries by string, so the year is padded to four digits and the
        // other columns to two, the same way the lists are built.
        binding.pvYear.setSelected(year.format(4))


        //月份
        month = calendar.get(Calendar.MONTH) + 1
        val monthList = buildNumberList(12, 1)
        binding.pvMonth.setData(monthList)
        binding.pvMonth.setSelected(month.format(2))

        // 当前日 和 最大日（由年+月决定）
        day = calendar.get(Calendar.DAY_OF_MONTH)
        // Must run after day is set, because it clamps day to the month's length and then selects
        // it.
        updateDayRange(year, month)

        //获取时间
        mCurrentHour = calendar[Calendar.HOUR_OF_DAY]
        binding.pvHour.setData(buildNumberList(24, 0))
        binding.pvHour.setSelected(mCurrentHour.format(2))

        mCurrentMinute = calendar[Calendar.MINUTE]
        binding.pvMinute.setData(buildNumberList(60, 0))
        binding.pvMinute.setSelected(mCurrentMinute.format(2))

        // Runs after every column is filled, so it changes only visibility and the year column's
        // weight.
        applyType(type) // 根据初始 type 更新可见性/间距

        val currentColor = color
        color = currentColor
        val c = currentColor?:Color.BLACK
        binding.pvYear.setTextColor(c)
        binding.pvMonth.setTextColor(c)
        binding.pvDay.setTextColor(c)
        binding.pvHour.setTextColor(c)
        binding.pvMinute.setTextColor(c)


        // Year and month changes rebuild the day list, so a selected day 31 becomes 30 in a 30-day
        // month.
        binding.pvYear.onSelect = { _, item ->
            year = item.toInt()
            updateDayRange(year, month)
        }

        binding.pvMonth.onSelect = { _, item ->
            month = item.toInt()
            updateDayRange(year, month)
        }

        binding.pvDay.onSelect = { _, item ->
            day = item.toInt()
        }
        // Hour and minute picks also post to the LiveData fields by setting value directly, which
        // LiveData requires on the main thread.
        binding.pvHour.onSelect = { _, item ->
            mCurrentHour = item.toInt()
            mHourData.value = mCurrentHour

        }
        binding.pvMinute.onSelect = { _, item ->
            mCurrentMinute = item.toInt()
            mMinuteData.value=mCurrentMinute
        }


    }

    /** Shows [hour]:[minute] in the hour and minute columns. */
    fun updateTime(hour: Int, minute: Int) {
        // Unlike the wheel callbacks, this does not post to mHourData or mMinuteData.
        mCurrentHour = hour
        mCurrentMinute = minute
        binding.pvHour.setSelected(hour.format(2))
        binding.pvMinute.setSelected(minute.format(2))
    }

    /** 根据类型控制显示 + 占比 */
    fun applyType(newType: DateType?) {
        type = newType
        // A null type takes the else branch like YMDHM, and no branch makes a column visible
        // again.
        when (newType) {
            DateType.HM -> {
                // 只显示时分，隐藏年月日
                binding.pvYear.setVisibility(GONE)
                binding.pvMonth.setVisibility(GONE)
                binding.pvDay.setVisibility(View.GONE)

            }
            DateType.YMD -> {
                binding.pvHour.setVisibility(View.GONE)
                binding.pvMinute.setVisibility(View.GONE)

            }
            else -> { // YMDHM：加宽年份列
                // The cast to LinearLayout.LayoutParams relies on the year column being a direct
                // child of this row; weight 1.67 gives it a larger share of the width.
                val yearParams = binding.pvYear.layoutParams as LayoutParams
                yearParams.weight = 1.67f
            }
        }
    }



    /**
     * 月份改变后刷新日期的取值范围
     */
    fun updateDayRange(year: Int, month: Int) {
        // Day 1 is set first so the built date stays valid whatever today's day is; otherwise day
        // 31 with the month set to February would roll into March before getActualMaximum is read.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
        }

        // 当月最大天数
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // 构造 1..maxDay
        val list = buildNumberList(maxDay, 1)



        // 刷新 day 列表
        binding.pvDay.setData(list)

        // 保证当前选中日不超过最大天数
        day = day.coerceAtMost(maxDay)
        // For example, day 31 is clamped to 29 for February of a leap year before it is selected.
        binding.pvDay.setSelected(day.format(2))
    }

    companion object {



        /**
         * Pads with leading zeros up to length but never truncates: 7.format(2) is "07" and
         * 123.format(2) stays "123".
         */
        fun Int.format(length: Int): String =
            this.toString().padStart(length, '0')

        /**
         * Yields range entries counting up from start, each padded to two digits: (12, 1) gives
         * "01".."12" and (24, 0) gives "00".."23".
         */
        fun buildNumberList(range: Int, start: Int): ArrayList<String> {
            return ArrayList<String>().apply {
                for (i in 0 until range) add((start + i).format(2))
            }
        }

        /**
         * Starts from the current instant and overwrites only the non-null fields, so omitted
         * fields, seconds and milliseconds keep their current values; month is 1-based here.
         */
        fun toMillis(
            year: Int? = null,
            month: Int? = null,
            day: Int? = null,
            hour: Int? = null,
            minute: Int? = null
        ): Long {
            val cal = Calendar.getInstance()

            year?.let { cal.set(Calendar.YEAR, it) }
            month?.let { cal.set(Calendar.MONTH, it - 1) } // Calendar 的月份是从0开始的
            day?.let { cal.set(Calendar.DAY_OF_MONTH, it) }
            hour?.let { cal.set(Calendar.HOUR_OF_DAY, it) }
            minute?.let { cal.set(Calendar.MINUTE, it) }

            return cal.timeInMillis
        }

    }

    val selectedTimeInMillins:Long
        get() =when(type) {
            DateType.HM->{
                DatePickerView.toMillis(
                    hour = mCurrentHour,
                    minute = mCurrentMinute
                )
            }
            DateType.YMD->{
                DatePickerView.toMillis(
                    year = year,
                    month = month,
                    day = day
                )
            }
            else ->{
                DatePickerView.toMillis(
                    year = year,
                    month = month,
                    day = day,
                    hour = mCurrentHour,
                    minute = mCurrentMinute
                )
            }
        }





}
