/*
 * Switches the current lesson to the requested video type, stores the choice in preferences,
 * reports the switch to two analytics services and reloads the video at the current index.
 */
package com.solnevik.ralrolio.page.exercise

import com.solnevik.base.Report
import com.solnevik.core.utils.AppPrefs
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class ChangeModelAction(private val activity: ExerciseMainActivity, private val type: String) : () -> Unit {
    override fun invoke() {
        with(activity) {
            currentLesson?.currVideoType = type
            AppPrefs.putString(currentLesson?.currVideoType
                ?: "REAL", "exercise_video_type")
            Report.reportEvent("Mode_Amt", "title" to if ((AppPrefs.getString("exercise_video_type", "REAL") ?: "REAL") == "REAL") "真人" else "2D")
            TDAnalyticsManager.trackUIClick("跟练页-模式切换")
            // ChangeModelTrack reads the stored preference when building its properties, so this
            // call comes after the save.
            TDAnalyticsManager.track("mode_amt", ChangeModelTrack)
            // The index is unchanged, so this reloads the same lesson with the new video type.
            prepareVideoInfo(this.currentIndex)
            // The buttons show the type the lesson took (REAL when it has no 2D video).
            updateModelButtons(currentLesson?.currVideoType ?: type)
        }
    }

}
