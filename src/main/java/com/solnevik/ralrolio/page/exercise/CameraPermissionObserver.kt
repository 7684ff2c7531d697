/*
 * Reacts to a camera on/off flag. When the flag is true and the camera permission is held, it
 * shows the draggable preview window and binds the camera, unless the video download layer is
 * visible. When the flag is false, it hides the window and unbinds all camera use cases. Both of
 * these paths end by refreshing the guide visibility.
 */
package com.solnevik.ralrolio.page.exercise

import android.Manifest
import android.view.View
import viewext.ViewUtils
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.solnevik.ralrolio.page.exercise.widget.LocalVideoPlayerView
import com.solnevik.ralrolio.page.exercise.widget.toolmenu.MirrorToggle

class CameraPermissionObserver(private val activity: ExerciseMainActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            if (ContextCompat.checkSelfPermission(
                    activity.activityContext,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // No camera preview while the video download layer is shown
                if (activity.binding.flVideoDownload.visibility == View.VISIBLE) {
                    return
                }

                ViewUtils.show(activity.binding.draggableView)
                activity.bindCamera()
            } else {
                // The flag was true but the permission is not held, so the mirror toggle is
                // switched off instead.
                MirrorToggle.setMirrorOpen(false)
            }
        } else {
            // Camera off: hide the preview window and release the camera
            if (activity.binding.draggableView.getChildAt(0) is LocalVideoPlayerView) {
                // If the draggable window holds the video player, the views are swapped back
                // first, so hiding the window does not hide the player.
                ExerciseMainActivity.swapVideoViews(activity)
            }
            ViewUtils.hide(activity.binding.draggableView)
            // get() blocks until the camera provider future completes.
            activity.cameraProviderFuture.get().unbindAll()
        }

        activity.updateGuideVisibility()
    }
}
