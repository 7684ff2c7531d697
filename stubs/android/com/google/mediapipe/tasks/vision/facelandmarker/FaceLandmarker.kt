// Stand-in for MediaPipe's face landmarker (not served; its model cannot run here): it places one face
// from the image's size, centred, 0.64 of the shorter side wide and 0.84 of it high, as the 478 points
// of a face mesh: 10 top, 152 chin, 234 and 454 the sides, the rest spread inside the face oval.
package com.google.mediapipe.tasks.vision.facelandmarker

import android.content.Context
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.core.ErrorListener
import com.google.mediapipe.tasks.core.OutputHandler
import com.google.mediapipe.tasks.vision.core.RunningMode
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class FaceLandmarkerResult(private val landmarks: List<List<NormalizedLandmark>>, private val timestamp: Long) {
    fun faceLandmarks() = landmarks
    fun timestampMs() = timestamp
}

class FaceLandmarker private constructor(private val options: FaceLandmarkerOptions) : AutoCloseable {

    class FaceLandmarkerOptions internal constructor(val builder: Builder) {
        class Builder {
            internal var runningMode = RunningMode.IMAGE
            internal var numFaces = 1
            internal var resultListener: OutputHandler.ResultListener<FaceLandmarkerResult, MPImage>? = null
            fun setBaseOptions(options: BaseOptions) = this
            fun setMinFaceDetectionConfidence(v: Float) = this
            fun setMinTrackingConfidence(v: Float) = this
            fun setMinFacePresenceConfidence(v: Float) = this
            fun setNumFaces(n: Int) = apply { numFaces = n }
            fun setRunningMode(mode: RunningMode) = apply { runningMode = mode }
            fun setResultListener(l: OutputHandler.ResultListener<FaceLandmarkerResult, MPImage>) = apply { resultListener = l }
            fun setErrorListener(l: ErrorListener) = this
            fun build() = FaceLandmarkerOptions(this)
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    private var closed = false

    fun detect(image: MPImage): FaceLandmarkerResult {
        check(options.builder.runningMode == RunningMode.IMAGE) { "detect() needs the image mode" }
        return place(image, 0)
    }

    fun detectAsync(image: MPImage, timestampMs: Long) {
        check(options.builder.runningMode == RunningMode.LIVE_STREAM) { "detectAsync() needs the live stream mode" }
        check(!closed) { "the landmarker is closed" }
        options.builder.resultListener!!.run(place(image, timestampMs), image)
    }

    override fun close() {
        closed = true
    }

    private fun place(image: MPImage, timestampMs: Long): FaceLandmarkerResult {
        val side = min(image.width, image.height).toFloat()
        val a = 0.32f * side / image.width
        val b = 0.42f * side / image.height
        val face = List(478) { i ->
            when (i) {
                10 -> NormalizedLandmark.create(0.5f, 0.5f - b, 0f)
                152 -> NormalizedLandmark.create(0.5f, 0.5f + b, 0f)
                234 -> NormalizedLandmark.create(0.5f - a, 0.5f, 0f)
                454 -> NormalizedLandmark.create(0.5f + a, 0.5f, 0f)
                else -> {
                    val r = 0.9f * sqrt((i + 0.5f) / 478)
                    val t = i * 2.39996f
                    NormalizedLandmark.create(0.5f + a * r * cos(t), 0.5f + b * r * sin(t), 0f)
                }
            }
        }
        return FaceLandmarkerResult(List(min(options.builder.numFaces, 1)) { face }, timestampMs)
    }

    companion object {
        @JvmStatic
        fun createFromOptions(context: Context, options: FaceLandmarkerOptions) = FaceLandmarker(options)
    }
}
