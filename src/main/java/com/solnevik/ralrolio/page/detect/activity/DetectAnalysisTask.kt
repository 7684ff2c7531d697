/*
 * Runs one action chosen by kind, with target cast to the type that kind needs. Kinds 0 to 3 cast
 * target to DetectAnalysisActivity, and any other kind casts it to ActivityDetectAnalysisBinding
 * and starts the llAnim animation, so a target of the wrong type throws ClassCastException. For
 * the landmarker, init creates the FaceLandmarkHelper and destroy closes the landmarker and nulls
 * it. Start-detect rebuilds a destroyed landmarker in IMAGE mode, runs detection on sourceBitmap
 * and reports through resultListener.
 */
package com.solnevik.ralrolio.page.detect.activity

import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.solnevik.camera.helper.FaceLandmarkHelper
import com.solnevik.ralrolio.databinding.ActivityDetectAnalysisBinding

/**
 * 检测分析任务
 */
class DetectAnalysisTask(val target: Any, val kind: Int) : Runnable {

    /**
     * Values of kind read by run; every value not listed here falls to the binding-animation
     * branch.
     */
    companion object {
        const val KIND_HANDLER_RESULT = 0
        const val KIND_INIT_LANDMARK = 1
        const val KIND_DESTROY_LANDMARK = 2
        const val KIND_START_DETECT = 3
    }

    override fun run() {
        when (kind) {
            KIND_HANDLER_RESULT -> {
                DetectResultsHandler.handleResults(target as DetectAnalysisActivity)
            }

            KIND_INIT_LANDMARK -> {
                (target as DetectAnalysisActivity).apply {
                    landmarkManager = FaceLandmarkHelper(this, this)
                }
            }

            KIND_DESTROY_LANDMARK -> {
                (target as DetectAnalysisActivity).apply {
                    landmarkManager?.apply {
                        // Closing frees the landmarker, and setting it to null is how
                        // KIND_START_DETECT later knows it must be set up again.
                        faceLandmarker?.close()
                        faceLandmarker = null
                    }
                }
            }

            KIND_START_DETECT -> {
                (target as DetectAnalysisActivity).apply {
                    // Rebuilds only when a helper exists but its landmarker was destroyed; with no
                    // helper, nothing in this branch runs.
                    if (landmarkManager != null && landmarkManager?.faceLandmarker == null) {
                        landmarkManager?.setupFaceLandmarker(RunningMode.IMAGE)
                    }
                    landmarkManager?.apply {
                        // sourceBitmap must already be set, or the !! throws before detection.
                        val mpImage = BitmapImageBuilder(sourceBitmap!!).build()
                        // Wraps the detection result with the image height and width; the bundle
                        // is null when faceLandmarker is null or detect returns null.
                        val resultBundle = faceLandmarker?.detect(mpImage)?.run {
                            FaceLandmarkHelper.ResultBundle(
                                this,
                                0,
                                mpImage.height,
                                mpImage.width)
                        }
                        // A null bundle goes to the empty-result callback, so the listener is
                        // called once in either case.
                        if (resultBundle != null) resultListener?.onFaceLandmarksResult(resultBundle) else resultListener?.onFaceLandmarksEmptyResult()
                    }
                }
            }

            else -> {
                (target as ActivityDetectAnalysisBinding).llAnim.startAnim()
            }
        }
    }
}
