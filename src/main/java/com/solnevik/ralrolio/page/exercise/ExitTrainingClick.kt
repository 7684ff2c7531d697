package com.solnevik.ralrolio.page.exercise

import com.solnevik.base.Report
import com.solnevik.ralrolio.page.exercise.vm.ExerciseViewModel
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class ExitTrainingClick(private val activity: ExerciseMainActivity) : () -> Unit {
    override fun invoke() {
        TDAnalyticsManager.trackUIClick("跟练页返回提示弹窗-退出")
        Report.reportEvent("TrainBack_Pop_CK", Pair("button", "退出"))

        // Reports the exit with false and plan mode before leaving, using the activity's base back
        // handling rather than its own, which would show the exit prompt again.
        ExerciseViewModel.unLockVipLesson(
            activity.viewModel,
            activity.lessonPackage?.id,
            activity.currentLesson?.id,
            false,
            activity.isPlanMode()
        )
        ExerciseMainActivity.onBackPressedSuper(activity)
    }
}
