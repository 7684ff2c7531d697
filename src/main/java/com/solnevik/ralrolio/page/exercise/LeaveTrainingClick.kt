/*
 * Handles the exit prompt's stay-and-train choice. It logs the click, then resumes the video
 * unless the current lesson is VIP-only and the user is not a member.
 */
package com.solnevik.ralrolio.page.exercise

import com.solnevik.base.Report
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class LeaveTrainingClick(private val activity: ExerciseMainActivity) : () -> Unit {
    override fun invoke() {
        Report.reportEvent("TrainBack_Pop_CK", Pair("button", "留下跟练"))
        TDAnalyticsManager.trackUIClick("跟练页返回提示弹窗-留下跟练")

        val currentLesson = activity.currentLesson
        // A null current lesson still resumes playback.
        if (currentLesson != null && currentLesson.isVipLesson()) {
            if (!AccountManager.isMember()) {
                return
            }
        }

        activity.binding.videoPlayer.resumePlayback()
    }
}
