/*
 * Resumes the video player only once the exercise has started, and before that invoking it does
 * nothing.
 */
package com.solnevik.ralrolio.page.exercise

class PlayingAction(private val activity: ExerciseMainActivity): () -> Unit {
    override fun invoke() {
        if (activity.hasStarted) {
            activity.binding.videoPlayer.startPlayback()
        }
    }
}
