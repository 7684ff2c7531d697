/*
 * Runs a front-camera capture screen whose shutter starts disabled and is then driven by how well
 * a detected face fits an on-screen oval, then saves a mirrored JPEG and hands back its URI.
 * initView binds preview, frame analysis and still capture to the activity lifecycle, and each
 * analysis frame goes to FaceLandmarkHelper. The helper's results return through
 * onFaceLandmarksResult, where they are mapped into preview coordinates. Helper creation, setup
 * and clearing, the analyzer and the capture callback all share one single-thread executor, so
 * their tasks run one at a time in submission order. Subclasses can override deliverResult to
 * change where the photo goes.
 */
package com.solnevik.ralrolio.page.camera

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import android.util.Size
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.camera.camera2.internal.FaceStateTask
import app.dispatch.FaceFrameAnalyzer
import app.image.loadRotatedBitmap
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.solnevik.camera.helper.FaceLandmarkHelper
import com.solnevik.camera.helper.FaceResultListener
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.openAppSettings
import com.solnevik.core.utils.ext.requestCameraPermission
import com.solnevik.core.utils.ext.setSafeClickListener
import com.solnevik.ralrolio.databinding.ActivityObtainFacePhotoBinding
import com.solnevik.ralrolio.language.LanguageHolder
import photo.PhotoResultHolder
import viewbinding.ViewBindingDelegate
import viewext.gone
import viewext.visible
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max

open class ObtainFacePhotoActivity : BaseActivity(), FaceResultListener {

    private var camera: Camera? = null
    /**
     * Assigned on backgroundExecutor in initView; onPause and onResume reach it only through tasks
     * queued on that same executor, which run after the creating task.
     */
    lateinit var faceLandmarkerHelper: FaceLandmarkHelper

    val binding by ViewBindingDelegate(ActivityObtainFacePhotoBinding::class.java)
    /**
     * One thread shared by landmark setup, frame analysis and the capture callback; it is shut
     * down and drained in onDestroy.
     */
    private val backgroundExecutor by lazy { Executors.newSingleThreadExecutor() }

    private val cameraProviderFuture by lazy { ProcessCameraProvider.getInstance(this) }

    private val imageCapture by lazy { ImageCapture.Builder().build() }

    override fun initView() {
        // When permission is denied, the settings prompt is shown and the screen stays open;
        // otherwise the prompt is hidden and the activity finishes if permission was not granted.
        requestCameraPermission { granted, denied ->
            if (denied) {
                binding.llNoPermission.visible()
            } else {
                binding.llNoPermission.gone()
                if (!granted) {
                    finish()
                }
            }
        }
        binding.tvTips.text = LanguageHolder.instance.tipsText
        // The shutter starts dimmed and disabled until face results update it.
        binding.btnGet.alpha = 0.2f
        binding.btnGet.isEnabled = false
        // The helper is built off the main thread with this activity as its result callback, so
        // onFaceLandmarksResult is reached from helper work and posts its UI changes with
        // runOnUiThread.
        backgroundExecutor.execute {
            faceLandmarkerHelper = FaceLandmarkHelper(
                this,
                RunningMode.LIVE_STREAM,
                Value.numFaces,
                Value.minFaceDetectionConfidence,
                Value.minFacePresenceConfidence,
                Value.minFaceTrackingConfidence
            ).also {
                it.setResultCallback(this)
                it.setup()
            }
        }
        // The listener runs on the main thread once the provider future completes, so it can read
        // previewView and its display here.
        cameraProviderFuture.addListener(
            {
                try {
                    val cameraProvider = cameraProviderFuture.get()
                    // 创建相机预览
                    val preview = Preview.Builder().build()
                    preview.surfaceProvider = binding.previewView.surfaceProvider

                    // Analysis frames ask for a 1920x1920 bound with no fallback rule.
                    val resolutionSelector =
                        ResolutionSelector.Builder().setResolutionStrategy(
                            ResolutionStrategy(
                                Size(1920, 1920),
                                ResolutionStrategy.FALLBACK_RULE_NONE
                            )
                        )
                            .build()
                    val imageAnalysis = ImageAnalysis.Builder()
                        .setResolutionSelector(resolutionSelector)
                        .setTargetRotation(binding.previewView.display.rotation)
                        .build().also {
                            // Each frame goes to the face landmark helper; its result decides the
                            // shutter.
                            it.setAnalyzer(backgroundExecutor, FaceFrameAnalyzer(this))
                        }

                    val cameraSelector =
                        CameraSelector.DEFAULT_FRONT_CAMERA
                    // Clearing earlier bindings first lets preview, analysis and capture be bound
                    // together without clashing with use cases left from a previous bind;
                    // bindToLifecycle then starts and stops the camera with this activity.
                    cameraProvider.unbindAll()
                    camera = cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        preview,
                        imageAnalysis,
                        imageCapture
                    )
                } catch (e: Exception) {
                    // onError has an empty body here, so the init failure is logged and shown as a
                    // toast before it is passed on.
                    Log.e("ObtainFacePhoto", "Camera provider init failed", e)
                    Toast.makeText(this, "Camera could not be started", Toast.LENGTH_LONG).show()
                    onError("Camera provider init failed")
                }

            }, ContextCompat.getMainExecutor(this)
        )
        binding.btnGet.setSafeClickListener {
            // The dialog cannot be cancelled and stays up until saveMirroredPhoto hides it after
            // delivering the result.
            showProcessingDialog("Loading...", false)
            // The temp file is named by the current time in the default temp directory, and the
            // capture outcome is reported to ObtainFacePhotoSaveCallback on backgroundExecutor.
            val photoFile = File.createTempFile(System.currentTimeMillis().toString(), ".jpg")
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                .build()
            imageCapture.takePicture(outputOptions, backgroundExecutor,
                ObtainFacePhotoSaveCallback(this))
        }
        binding.btnGetPermission.setSafeClickListener {
            activityContext.openAppSettings()
        }
    }

    override fun initListener() {
        binding.tvNoPermission.text = LanguageHolder.instance.noPermissionText
        binding.btnGetPermission.text = LanguageHolder.instance.getPermissionText
    }

    /**
     * The holder callback is cleared after one call, so a later delivery cannot invoke it again
     * and the holder drops its reference; then the screen closes. A null uri is passed through
     * unchanged.
     */
    open fun deliverResult(uri: Uri?) {
        PhotoResultHolder.callback?.invoke(uri)
        PhotoResultHolder.callback = null
        finish()
    }

    override fun onFaceLandmarksResult(resultBundle: FaceLandmarkHelper.ResultBundle) {
        // Scale is the larger of the two view-to-image ratios, which fills the view, and gap is
        // the horizontal overflow trimmed from each side; y gets no gap. Example: a 1080x1920 view
        // and a 480x640 image give scale max(2.25, 3)=3 and gap (1440-1080)/2=180, so a landmark
        // at x=0.5 maps to 0.5*480*3-180=540, the view's centre.
        val scale = max(
            binding.previewView.width * 1f / resultBundle.inputImageWidth, binding.previewView.height
                    * 1f / resultBundle.inputImageHeight
        )
        val gap = (resultBundle.inputImageWidth * scale - binding.previewView.width) / 2

        resultBundle.result.faceLandmarks().forEach { listOf ->
            val leftX = listOf[234].x() * resultBundle.inputImageWidth * scale - gap
            val rightX = listOf[454].x() * resultBundle.inputImageWidth * scale - gap
            val topY = listOf[10].y() * resultBundle.inputImageHeight * scale
            val bottomY = listOf[152].y() * resultBundle.inputImageHeight * scale
            val rectF = binding.faceRectView.ovalRectF
            // A face passes when both side landmarks are within 200 px of the oval's sides and the
            // bottom landmark is within 100 px of its bottom; for example, an oval left of 100 and
            // a leftX of 250 differ by 150, which passes.
            val faceSuccess = abs(leftX - rectF.left) < 200 && abs(rightX - rectF.right) < 200
                    && abs(bottomY - rectF.bottom) < 100
            // One post per face, so the last face posted decides the oval, tip and button. An
            // empty result changes nothing.
            runOnUiThread(FaceStateTask(this, faceSuccess))
        }
    }

    override fun onFaceLandmarksEmptyResult() {
    }


    override fun onError(error: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // This waits with no limit for queued tasks, so the main thread blocks until pending
        // landmark or save work is done.
        backgroundExecutor.shutdown()
        backgroundExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS)
    }

    override fun onPause() {
        super.onPause()
        // Queued behind any pending frame work, so the landmarker is cleared on the same thread
        // that uses it.
        backgroundExecutor.execute {
            faceLandmarkerHelper.clearFaceLandmarker()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on each resume so the prompt hides once permission has been granted from
        // settings.
        if (ContextCompat.checkSelfPermission(activityContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            binding.llNoPermission.visible()
        } else {
            binding.llNoPermission.gone()
        }
        // Rebuilds the landmarker cleared in onPause.
        backgroundExecutor.execute {
            faceLandmarkerHelper.setup()
        }

    }

    /**
     * 保存拍照图片，x轴镜像，
     */
    fun saveMirroredPhoto(photoFile: File) {
        val input = photoFile.path
        // The bitmap is loaded upright by loadRotatedBitmap, then flipped horizontally by a -1 x
        // scale, with filtering on for the resampled copy.
        val bitmap: Bitmap = loadRotatedBitmap(input)
        val matrix = Matrix().apply {
            preScale(-1f, 1f)
        }
        val mirroredBitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
        // The output overwrites the captured file at the same path, so the delivered URI points at
        // the mirrored image.
        val path = photoFile.path
        Log.e("jdoe", "拍照保存图片：$path")
        val outputFile = File(path)
        if (outputFile.exists()) {
            outputFile.delete()
        }
        val fos = FileOutputStream(outputFile)
        mirroredBitmap.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            fos
        ) // 100 是图像质量，可以根据需要调整
        fos.flush()
        fos.close()
        // Delivery and dialog changes run on the main thread; deliverResult runs first and may
        // finish the activity before the dialog is hidden.
        runOnUiThread{
            deliverResult(Uri.fromFile(photoFile))
            hideProcessingDialog()
        }

    }


}
