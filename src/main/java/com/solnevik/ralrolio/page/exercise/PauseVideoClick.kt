/*
 * Pause-button click handler that pauses the main video player's playback.
 */
package com.solnevik.ralrolio.page.exercise

import android.widget.ImageView

class PauseVideoClick(private val activity: ExerciseMainActivity) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        activity.binding.videoPlayer.pausePlayback()
    }
}
