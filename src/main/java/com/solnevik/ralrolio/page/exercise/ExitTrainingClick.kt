package com.solnevik.ralrolio.page.exercise

import com.solnevik.base.Report
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class ExitTrainingClick(private val activity: ExerciseMainActivity) : () -> Unit {
    override fun invoke() {
        TDAnalyticsManager.trackUIClick("跟练页返回提示弹窗-退出")
        Report.reportEvent("TrainBack_Pop_CK", Pair("button", "退出"))

        // Reports the seconds trained so far as an incomplete training before leaving, using the
        // activity's base back handling rather than its own, which would show the exit prompt again.
        activity.viewModel.exerciseTrain(false, activity.lessonPackage?.id.toString(), activity.viewModel.times.toDouble())
        ExerciseMainActivity.onBackPressedSuper(activity)
    }
}
