package com.solnevik.ralrolio.page.camera

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.language.LanguageHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ObtainFacePhotoActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone
    fun theShutterIsOnOnlyWhileTheFaceFitsTheOval() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(ObtainFacePhotoActivity::class.java).setup().get()
        assertTrue(idleUntil { runCatching { activity.faceLandmarkerHelper.faceLandmarker != null }.getOrDefault(false) })

        // A frame filling the preview, as the oval over it is drawn.
        StandInCamera.frame(activity, StandInCamera.facePhoto(activity.binding.previewView.width, activity.binding.previewView.height))
        assertTrue(activity.binding.btnGet.isEnabled)
        assertEquals(LanguageHolder.instance.faceAccurateTip, activity.binding.tvTips.text.toString())
        // A wide frame, cropped to the preview, puts the (stand-in) face too large and low for the oval.
        StandInCamera.frame(activity, StandInCamera.facePhoto(1920, 480))
        assertFalse(activity.binding.btnGet.isEnabled)
        assertEquals(LanguageHolder.instance.faceInaccurateTip, activity.binding.tvTips.text.toString())
    }

    @Test
    fun deniedCameraShowsTheNoPermissionPanelWithItsSettingsButton() {
        val activity = Robolectric.buildActivity(ObtainFacePhotoActivity::class.java).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))

        assertEquals(View.VISIBLE, activity.binding.llNoPermission.visibility)
        activity.binding.btnGetPermission.performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(activity.packageName, settings.data!!.schemeSpecificPart)
    }
}
