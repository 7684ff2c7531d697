/*
 * Handles the open-membership button. It logs the click to both analytics channels, then opens the
 * membership screen from the activity context with "Stalking" as its source tag.
 */
package com.solnevik.ralrolio.page.exercise

import com.solnevik.base.Report
import com.solnevik.core.widget.CenterDrawableTextView
import com.solnevik.ralrolio.page.vip.VipActivity
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class VipClick(private val activity: ExerciseMainActivity) : (CenterDrawableTextView) -> Unit {
    override fun invoke(view: CenterDrawableTextView) {
        Report.reportEvent("Train_CK", Pair("button", "开通会员"))
        TDAnalyticsManager.trackUIClick("跟练页-开通会员")
        VipActivity.launch(activity.activityContext, "Stalking")
    }
}
