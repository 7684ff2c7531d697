/*
 * Handles the loaded lesson package. A null package, or one without lessons, shows a failure toast
 * and closes the activity. Otherwise it logs launch events and stores the package on the activity.
 * It then sizes the step view to the lesson count and prepares the video at the current index.
 */
package com.solnevik.ralrolio.page.exercise

import com.solnevik.core.utils.ext.toast
import com.solnevik.base.Report
import com.solnevik.core.utils.AppPrefs
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import viewext.ViewUtils

class LessonPackageObserver(private val activity: ExerciseMainActivity) : (LessonPackage?) -> Unit {
    override fun invoke(lessonPackage: LessonPackage?) {
        if (lessonPackage == null || lessonPackage.lessons.isNullOrEmpty()) {
            "信息获取失败".toast()
            activity.finish()
        } else {
            Report.reportEvent("Train_IM", Pair("title", lessonPackage.ssName.orEmpty()))
            TDAnalyticsManager.trackUILaunch("跟练页", null)
            TDAnalyticsManager.track("play_course_amt", PlayCourseTrack(lessonPackage))
            Report.reportEvent("Play_Course_Amt", Pair("title", lessonPackage.ssName.orEmpty()))
            activity.lessonPackage = lessonPackage
            // Lessons are non-empty in this branch, so !! cannot throw; 5 lessons give a step max
            // of 5.
            activity.binding.stepView.max = lessonPackage.lessons!!.size
            ViewUtils.show(activity.binding.slChangeModel)
            // Falls back to "REAL" when nothing is stored or the stored value is null.
            val videoType = AppPrefs.getString("exercise_video_type", "REAL") ?: "REAL"
            ExerciseMainActivity.updateModelButtons(activity, videoType)
            ExerciseMainActivity.prepareVideoInfo(activity, activity.currentIndex)
        }
    }
}
