package androidx.camera.camera2.internal

import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.camera.ObtainFacePhotoActivity
import com.solnevik.ralrolio.page.camera.widget.FaceRectView

/**
 * The face-capture oval, tip and shutter state of ObtainFacePhotoActivity, moved out of t_2 (its
 * last branch); flag: the face fits the oval.
 */
class FaceStateTask(val target: Any?, val flag: Boolean) : Runnable {

    override fun run() {
        val obtainFacePhotoActivity = target as ObtainFacePhotoActivity
        val it = flag
        // The rectangle state, icon, tip text and button are all switched together, so the
        // button is enabled only while the face is accurate.
        obtainFacePhotoActivity.binding.faceRectView.setState(
            if (it) FaceRectView.State.ACCURATE else FaceRectView.State.INACCURATE)

        if (it) {
            obtainFacePhotoActivity.binding.ivDetectState.setBackgroundResource(R.drawable.detect_state_correct)
            obtainFacePhotoActivity.binding.tvTips.text = LanguageHolder.instance.faceAccurateTip
            obtainFacePhotoActivity.binding.btnGet.alpha = 1f
            obtainFacePhotoActivity.binding.btnGet.isEnabled = true
        } else {
            obtainFacePhotoActivity.binding.ivDetectState.setBackgroundResource(R.drawable.detect_state_incorrect)
            obtainFacePhotoActivity.binding.tvTips.text = LanguageHolder.instance.faceInaccurateTip
            // The dimmed alpha shows that the button is disabled.
            obtainFacePhotoActivity.binding.btnGet.alpha = 0.2f
            obtainFacePhotoActivity.binding.btnGet.isEnabled = false
        }
    }
}
