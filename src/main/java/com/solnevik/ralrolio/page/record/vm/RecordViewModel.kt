package com.solnevik.ralrolio.page.record.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import com.solnevik.ralrolio.page.coursestatistics.model.Statistics
import com.solnevik.ralrolio.page.coursestatistics.model.Train
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.ralrolio.page.main.model.UserPlanItem
import com.solnevik.ralrolio.page.record.CalenderWraper
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 训练报告：统计、最近练习、30 天日历格子与每日照片。
 */
class RecordViewModel : BaseViewModel() {
    val userPlanData = MutableLiveData<List<UserPlanItem>?>()
    val trainData = MutableLiveData<Statistics?>()
    val recentTrainData = MutableLiveData<List<Train>?>()
    val groupedTrainData = MutableLiveData<ArrayList<CalenderWraper>?>()
    val trainImageResult = MutableLiveData<List<LessonPackage>>()

    /** The chart's day cells, oldest first. */
    val dateKeys = ArrayList<CalenderWraper>()

    /** The days' photo urls, oldest first. */
    val dayGroups = ArrayList<String>()

    /** The last 30 days up to today, oldest first, as yyyy-MM-dd (the form of Train.date). */
    fun buildLast30Days(): List<String> {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return (29 downTo 0).map { format.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -it) }.time) }
    }

    /** Seconds as hh:mm:ss, or as mm:ss when [withHours] is false. */
    fun formatDuration(seconds: Int, withHours: Boolean): String =
        if (withHours) String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        else String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

    fun groupFullByDay(trains: List<Train>) = DayGroupBuilder(this, trains).build()

    fun getUserTrain() {
        viewModelScope.launch { UserTrainLoader(this@RecordViewModel).load() }
    }

    fun getUserTrainRecently() {
        viewModelScope.launch { RecentTrainLoader(this@RecordViewModel).load() }
    }

    fun refreshRecords() {
        getUserTrain()
        getUserTrainRecently()
    }

    /** Records the uploaded training photo [img] as today's; [successCallBack] runs on success. */
    fun uploadTrainingImg(img: String, successCallBack: (Boolean) -> Unit) {
        viewModelScope.launch { TrainImageUploader(successCallBack, img).upload() }
    }
}
