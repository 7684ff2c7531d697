/*
 * Runs one action on the activity picked by variant: 0 creates the face landmark helper, 1 closes
 * its landmarker, 2 sets one up in live-stream mode, 3 clears the guide view, and any other value
 * binds the camera.
 */
package com.solnevik.ralrolio.page.exercise

import com.google.mediapipe.tasks.vision.core.RunningMode
import com.solnevik.camera.helper.FaceLandmarkHelper

// Face landmarker lifecycle and guide view tasks of ExerciseMainActivity, chosen by variant.
class ExerciseMainTaskRunnable(val activity: ExerciseMainActivity, val variant: Int) : Runnable {

    override fun run() {
        when (variant) {
            0 -> activity.faceLandmarkerHelper = FaceLandmarkHelper(activity, activity)
            1 -> {
                val helper = activity.faceLandmarkerHelper
                helper.faceLandmarker?.close()
                // Nulling the field after closing lets variant 2 see that no landmarker exists and
                // build a new one.
                helper.faceLandmarker = null
            }
            2 -> {
                if (activity.faceLandmarkerHelper.faceLandmarker == null) {
                    activity.faceLandmarkerHelper.setupFaceLandmarker(RunningMode.LIVE_STREAM)
                }
            }
            3 -> activity.binding.exerciseGuideView.clear()
            else -> activity.bindCamera()
        }
    }
}
