/*
 * Base ViewModel holding an image root folder, LiveData for the image list and the trained flag,
 * and a bitmap cache. The cache is sized to a third of the heap limit in kilobytes. Companion
 * helpers format today, or a day some days back, as month-day.
 */
package com.solnevik.ralrolio.page.tuibian.vm

import androidx.lifecycle.MutableLiveData
import com.solnevik.core.BaseViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class TuiBianViewModel : BaseViewModel() {
    companion object {
        fun getTodayMonthDay(): String {
            // The pattern has only month and day, so the year is dropped.
            val dateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
            val calendar = Calendar.getInstance()
            return dateFormat.format(calendar.time)
        }

        /**
         * Calendar.add rolls back across months. For example, 5 days before 03-02 gives 02-25, or
         * 02-26 in a leap year.
         */
        fun getMonthDayDaysAgo(daysAgo: Int): String {
            val dateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
            val calendar = Calendar.getInstance()
            // 向前推 daysAgo 天
            calendar.add(Calendar.DAY_OF_MONTH, -daysAgo)
            return dateFormat.format(calendar.time)
        }
    }

    // 存储图片的文件夹路径

    var imageRootDir: File? = null

    // 存储图片文件列表
    val imageListLiveData = MutableLiveData<MutableList<File>?>()

    val userTrainedLiveData = MutableLiveData<Boolean>()

    // 缓存大小以 KB 计，与 BitmapLruCache.sizeOf 的单位一致
    val bitmapCache = BitmapLruCache((Runtime.getRuntime().maxMemory() / 1024).toInt() / 3)
}
