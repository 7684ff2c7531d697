package com.solnevik.ralrolio.page.exercise

import com.solnevik.ralrolio.page.main.model.LessonModel
import java.io.File

// Reacts to download progress of the lesson video: -1 aborts, 0..99 shows progress, anything else plays the file.
internal class PrepareVideoInfoProgressLambda(
    private val activity: ExerciseMainActivity,
    private val lessonModel: LessonModel
) : (Int, File?) -> Unit {

    override fun invoke(i: Int, file: File?) {
        // A value of -1 closes the activity, so no layout update or playback follows.
        if (i == -1) {
            activity.finish()
            return
        }
        if (i >= 0 && i < 100) {
            activity.binding.progressVideoDownload.setProgress(i)
            activity.updateLayoutForPlaying(true)
        } else {
            activity.updateLayoutForPlaying(false)
            // The player counts the plays after the first, so it gets the repeat count minus one
            // (a count of 0 still plays once); a null file passes an empty path.
            activity.binding.videoPlayer.loadVideo((lessonModel.getRealRepeat() - 1).coerceAtLeast(0), file?.path ?: "")
        }
    }
}
