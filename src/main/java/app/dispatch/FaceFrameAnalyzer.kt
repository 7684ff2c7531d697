package app.dispatch

import androidx.camera.core.ImageProxy
import com.solnevik.ralrolio.page.camera.ObtainFacePhotoActivity

/** The CameraX analyzer of ObtainFacePhotoActivity, moved out of SwitchCallback (type 14). */
class FaceFrameAnalyzer(val target: Any) : androidx.camera.core.ImageAnalysis.Analyzer {

    override fun analyze(image: ImageProxy) {
        // Feeds frames to ObtainFacePhotoActivity; a different target throws ClassCastException.
        val view = (target as ObtainFacePhotoActivity)
        view.faceLandmarkerHelper.analyze(image)
    }
}
