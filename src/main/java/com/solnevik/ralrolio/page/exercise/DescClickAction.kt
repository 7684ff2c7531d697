package com.solnevik.ralrolio.page.exercise

import android.widget.ImageView
import com.lxj.xpopup.core.j_2
import com.solnevik.base.Report
import com.solnevik.ralrolio.page.exercise.dialog.ExerciseDescDialog
import com.solnevik.report.thinkingdata.TDAnalyticsManager

/**
 * Reports the click to both analytics channels, then opens a new description dialog bound to the
 * current lesson.
 */
private class DescClickAction(private val activity: ExerciseMainActivity) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        Report.reportEvent("Train_CK", "button" to "简介")
        TDAnalyticsManager.trackUIClick("跟练页-简介")
        val dialog = ExerciseDescDialog(activity.activityContext)
        // The lesson may be null when no lesson is loaded yet.
        dialog.lesson = activity.currentLesson
        // popup configuration before showing
        val popupInfo = j_2()
        popupInfo.a = true
        popupInfo.b = null
        popupInfo.d = 0
        popupInfo.e = false
        // The popup info must be assigned before o() is called, or the dialog shows without this
        // configuration.
        dialog.a_3 = popupInfo
        dialog.o()
    }
}
