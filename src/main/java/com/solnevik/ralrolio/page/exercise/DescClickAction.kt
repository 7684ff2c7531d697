/*
 * Handles a tap on the description icon: reports the click to both analytics services, then opens
 * a description dialog for the current lesson as an XPopup.
 */
package com.solnevik.ralrolio.page.exercise

import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.solnevik.base.Report
import com.solnevik.ralrolio.page.exercise.dialog.ExerciseDescDialog
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class DescClickAction(private val activity: ExerciseMainActivity) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        Report.reportEvent("Train_CK", "button" to "简介")
        TDAnalyticsManager.trackUIClick("跟练页-简介")
        // A new dialog is built on each tap, so it carries the lesson that is current when the tap
        // happens.
        val dialog = ExerciseDescDialog(activity.activityContext)
        dialog.lesson = activity.currentLesson
        XPopup.Builder(dialog.context).asCustom(dialog).show()
    }
}
