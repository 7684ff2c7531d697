package com.solnevik.ralrolio.page.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.media.Image
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle
import app.dispatch.FaceFrameAnalyzer
import java.io.File

/**
 * The stand-in camera. CameraX does not bind on Robolectric's shadow camera (its init fails to
 * build the camera's surface combinations), so this hands an image file to the photo screen's own
 * frame analyzer and capture callback, as the camera would.
 */
object StandInCamera {

    /** One analysis frame: the file's pixels through the screen's FaceFrameAnalyzer. */
    fun frame(activity: ObtainFacePhotoActivity, file: File) =
        FaceFrameAnalyzer(activity).analyze(FileFrame(BitmapFactory.decodeFile(file.path)))

    /** The shutter's shot: the file saved where ImageCapture would, then the screen's save callback. */
    fun capture(activity: ObtainFacePhotoActivity, file: File) {
        val shot = File.createTempFile("shot", ".jpg").also { file.copyTo(it, true) }
        ObtainFacePhotoSaveCallback(activity).onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(shot)))
    }

    /** A face photo: a skin-toned oval with darker eyes on a grey ground, as a JPEG. */
    fun facePhoto(width: Int = 480, height: Int = 480): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(90, 90, 100))
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(225, 180, 150) }
            drawOval(RectF(width * 0.2f, height * 0.1f, width * 0.8f, height * 0.9f), paint)
            paint.color = Color.rgb(120, 80, 70)
            drawCircle(width * 0.38f, height * 0.4f, width * 0.04f, paint)
            drawCircle(width * 0.62f, height * 0.4f, width * 0.04f, paint)
        }
        return File.createTempFile("face", ".jpg").also { f ->
            f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }

    private class FileFrame(val bitmap: Bitmap) : ImageProxy {
        override fun close() {}
        override fun getCropRect() = Rect(0, 0, bitmap.width, bitmap.height)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat() = PixelFormat.RGBA_8888
        override fun getHeight() = bitmap.height
        override fun getWidth() = bitmap.width
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
        override fun getImageInfo(): ImageInfo = ImmutableImageInfo.create(TagBundle.emptyBundle(), 0, 0, Matrix(), 0)
        override fun getImage(): Image? = null
        override fun toBitmap() = bitmap
    }
}
