package com.solnevik.ralrolio.page.camera

/** The face landmarker settings of the photo screen: one face, half confidence for each stage. */
object Value {
    const val numFaces = 1
    const val minFaceDetectionConfidence = 0.5f
    const val minFacePresenceConfidence = 0.5f
    const val minFaceTrackingConfidence = 0.5f
}
