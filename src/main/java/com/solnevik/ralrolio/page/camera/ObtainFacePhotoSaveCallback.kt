package com.solnevik.ralrolio.page.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

/** Receives the saved shot: it is mirrored into the same file and handed on; a failed shot closes the loading dialog. */
class ObtainFacePhotoSaveCallback(private val activity: ObtainFacePhotoActivity) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        activity.saveMirroredPhoto(File(outputFileResults.savedUri!!.path!!))
    }

    override fun onError(exception: ImageCaptureException) {
        activity.runOnUiThread { activity.hideProcessingDialog() }
    }
}
