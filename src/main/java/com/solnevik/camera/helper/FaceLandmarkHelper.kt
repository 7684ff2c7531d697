package com.solnevik.camera.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.SystemClock
import androidx.camera.core.ImageProxy
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult

/**
 * The app's helper over MediaPipe's face landmarker: builds it for a running mode, feeds it camera
 * frames (live stream) and hands each result to [resultListener].
 */
class FaceLandmarkHelper(
    val context: Context,
    var runningMode: RunningMode = RunningMode.IMAGE,
    var numFaces: Int = 1,
    var minFaceDetectionConfidence: Float = 0.5f,
    var minFacePresenceConfidence: Float = 0.5f,
    var minFaceTrackingConfidence: Float = 0.5f,
) {
    constructor(context: Context, listener: FaceResultListener) : this(context) {
        resultListener = listener
    }

    var resultListener: FaceResultListener? = null
    var faceLandmarker: FaceLandmarker? = null

    fun setResultCallback(listener: FaceResultListener) {
        resultListener = listener
    }

    fun setup() = setupFaceLandmarker(runningMode)

    fun setupFaceLandmarker(mode: RunningMode) {
        runningMode = mode
        try {
            val options = FaceLandmarker.FaceLandmarkerOptions.builder()
                .setBaseOptions(BaseOptions.builder().setModelAssetPath(MODEL).build())
                .setMinFaceDetectionConfidence(minFaceDetectionConfidence)
                .setMinTrackingConfidence(minFaceTrackingConfidence)
                .setMinFacePresenceConfidence(minFacePresenceConfidence)
                .setNumFaces(numFaces)
                .setRunningMode(mode)
            if (mode == RunningMode.LIVE_STREAM) {
                options.setResultListener(this::returnLivestreamResult)
                    .setErrorListener { resultListener?.onError(it.message ?: "face landmarker error") }
            }
            faceLandmarker = FaceLandmarker.createFromOptions(context, options.build())
        } catch (e: RuntimeException) {
            resultListener?.onError("Face landmarker failed to initialize: ${e.message}")
        }
    }

    fun clearFaceLandmarker() {
        faceLandmarker?.close()
        faceLandmarker = null
    }

    /** One camera frame: rotated upright and mirrored like the front camera's preview, then detected. */
    fun analyze(image: ImageProxy) {
        val frameTime = SystemClock.uptimeMillis()
        val rotation = image.imageInfo.rotationDegrees
        val bitmap = image.use { it.toBitmap() }
        val matrix = Matrix().apply {
            postRotate(rotation.toFloat())
            postScale(-1f, 1f)
        }
        val upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        faceLandmarker?.detectAsync(BitmapImageBuilder(upright).build(), frameTime)
    }

    private fun returnLivestreamResult(result: FaceLandmarkerResult, input: MPImage) {
        if (result.faceLandmarks().isNotEmpty()) {
            val inferenceTime = SystemClock.uptimeMillis() - result.timestampMs()
            resultListener?.onFaceLandmarksResult(ResultBundle(result, inferenceTime, input.height, input.width))
        } else {
            resultListener?.onFaceLandmarksEmptyResult()
        }
    }

    data class ResultBundle(
        val result: FaceLandmarkerResult,
        val inferenceTime: Long,
        val inputImageHeight: Int,
        val inputImageWidth: Int,
    )

    companion object {
        const val MODEL = "face_landmarker.task"
    }
}
