/*
 * Logs the previous-section click and prepares the video at the current index minus one; at index
 * 0 this passes -1, with no check here.
 */
package com.solnevik.ralrolio.page.exercise

import android.widget.ImageView
import com.solnevik.base.Report
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class PreviousStepClick(private val activity: ExerciseMainActivity) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        Report.reportEvent("Train_CK", Pair("button", "上一节"))
        TDAnalyticsManager.trackUIClick("跟练页-上一节")
        ExerciseMainActivity.prepareVideoInfo(activity, activity.currentIndex - 1)
    }
}
