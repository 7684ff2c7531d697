/*
 * Logs the next-section click and prepares the video at the current index plus one; this class
 * does no bounds check.
 */
package com.solnevik.ralrolio.page.exercise

import android.widget.ImageView
import com.solnevik.base.Report
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class NextStepClick(private val activity: ExerciseMainActivity) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        Report.reportEvent("Train_CK", Pair("button", "下一节"))
        TDAnalyticsManager.trackUIClick("跟练页-下一节")
        ExerciseMainActivity.prepareVideoInfo(activity, activity.currentIndex + 1)
    }
}
