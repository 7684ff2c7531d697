/*
 * Turns a face photo into two annotated images and waits for the detection data before opening the
 * result screen. initView reads the photo path from the intent, crops the middle of the photo into
 * sourceBitmap and shows the photo, while initData asks DetectViewModel for detection data on that
 * path. When face landmarks arrive, a coroutine draws the two overlays from sourceBitmap, saves
 * them to the FaceConstants paths and sets drawingDone. The observers set dataLoaded and
 * detectData, and navigateToResult opens DetectResultDynamicActivity only once both flags are
 * true. A single-thread executor runs DetectAnalysisTask jobs from initView, onPause and onResume,
 * and is shut down in onDestroy.
 */
package com.solnevik.ralrolio.page.detect.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import viewbinding.ViewBindingDelegate
import com.bumptech.glide.Glide
import com.solnevik.core.utils.ext.toast
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark
import com.solnevik.base.Report
import com.solnevik.camera.helper.FaceLandmarkHelper
import com.solnevik.camera.helper.FaceResultListener
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.FaceConstants
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ActivityDetectAnalysisBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.detect.model.DetectData
import com.solnevik.ralrolio.page.detect.viewmodel.DetectViewModel
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import app.image.saveBitmap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetectAnalysisActivity :
    BaseActivity(),
    FaceResultListener {
    private val binding by ViewBindingDelegate(ActivityDetectAnalysisBinding::class.java)
    /**
     * Declared but never assigned in this class, so it stays null here.
     */
    var landmarkManager: FaceLandmarkHelper? = null
    /**
     * Cropped copy of the photo made in initView; both overlays are drawn on copies of it, so it
     * must be set before landmark results arrive.
     */
    var sourceBitmap: Bitmap? = null
    /**
     * Size of the image the landmark result was computed on, used to scale normalized landmark
     * coordinates to pixels.
     */
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    /**
     * Set by either observer, and read with !! in navigateToResult, which only gets that far after
     * dataLoaded is true.
     */
    private var detectData: DetectData? = null
    private var dataLoaded = false
    /**
     * Set on Dispatchers.Default once both overlay images are saved, and read on the main thread
     * by navigateToResult.
     */
    private var drawingDone = false

    override fun initListener() {
        binding.tvTips.text = LanguageHolder.instance.analysisTips
    }

    override fun onError(error: String) {
        Log.e("wzh", "DetectResultActivity:识别失败;;;$error")
    }

    /**
     * Every detected face gets its own coroutine, and each one writes to the same two output
     * paths. sourceBitmap!! throws if the decode in initView failed or has not run yet.
     */
    override fun onFaceLandmarksResult(resultBundle: FaceLandmarkHelper.ResultBundle) {
        imageWidth = resultBundle.inputImageWidth
        imageHeight = resultBundle.inputImageHeight
        for (landmarks in resultBundle.result.faceLandmarks()) {
            lifecycleScope.launch(Dispatchers.Default){
                // Index 0 draws the two eye curves and index 1 draws the nose loop; each call
                // draws on its own copy, so the two saved images do not share strokes.
                saveBitmap(drawLandmarkLines(sourceBitmap!!,landmarks,0), FaceConstants.dealImage1Path)
                saveBitmap(drawLandmarkLines(sourceBitmap!!,landmarks,1), FaceConstants.dealImage2Path)
                drawingDone = true
                runOnUiThread(DetectAnalysisTask(this@DetectAnalysisActivity,0))
            }
        }
    }

    override fun onFaceLandmarksEmptyResult() {
    }

    private companion object {
        // 预处理：绘制连接线
        private fun DetectAnalysisActivity.drawLandmarkLines(image: Bitmap, landmarks: List<NormalizedLandmark>, index: Int): Bitmap {
            // 创建图像的可编辑副本
            val mutableBitmap = image.copy(Bitmap.Config.ARGB_8888, true)
            // 创建画布
            val canvas = Canvas(mutableBitmap)
            // 创建画笔
            val paint =
                Paint().apply {
                    color = Color.parseColor("#B5F120")
                    // 黄色
                    strokeWidth = 5f
                    style = Paint.Style.STROKE
                    pathEffect = DashPathEffect(floatArrayOf(20f, 8f), 0f)
                }
            Log.e("wzh", "drawLineBetweenLandmarks;;进入绘制")
            // Indices into the MediaPipe face mesh landmark list, so the list must hold at least
            // 457 points for index 456 to be in range.
            val leftStart = landmarks[226] // 左侧起点
            val leftInner = landmarks[23] // 左侧内侧点
            val leftEnd = landmarks[244] // 左侧终点
            val rightInner = landmarks[101] // 右侧内侧点
            //左侧第二条
            val leftInnerTwo = landmarks[168] // left_inner_two
            val leftTwo = landmarks[2] // left_two
            //左侧 第三部分
            val leftInnerThree = landmarks[196] // left_inner_three
            val leftThree = landmarks[236] // left_three
            val leftThreeTwo = landmarks[209] // left_three_two
            val leftFour = landmarks[48] // left_four
            val leftFourTwo = landmarks[97] // left_four_two
            //右侧 第四部分
            val rightInnerTwo = landmarks[419] // right_inner_two
            val rightTwo = landmarks[456] // right_two
            val rightInnerThree = landmarks[429] // right_inner_three
            val rightThree = landmarks[278] // right_three
            val rightThreeTwo = landmarks[326] // right_three_two

            // Any index other than 0 or 1 draws nothing and returns an unmarked copy.
            when (index) {
                // 左侧眼线
                0 -> {
                    val leftPath =
                        Path().apply {
                            // Landmarks are normalized to 0..1, so multiplying by the image size
                            // gives pixels: x = 0.5 with imageWidth 750 maps to 375.
                            moveTo(leftStart.x() * imageWidth, leftStart.y() * imageHeight)
                            // Both curves share the same start and end points and differ only in
                            // their control point (leftInner here, rightInner below), so together
                            // they outline a closed lens shape.
                            quadTo(leftInner.x() * imageWidth, leftInner.y() * imageHeight, leftEnd.x() * imageWidth, leftEnd.y() * imageHeight)
                        }
                    val rightPath =
                        Path().apply {
                            moveTo(leftStart.x() * imageWidth, leftStart.y() * imageHeight)
                            quadTo(rightInner.x() * imageWidth, rightInner.y() * imageHeight, leftEnd.x() * imageWidth, leftEnd.y() * imageHeight)
                        }
                    canvas.drawPath(leftPath, paint)
                    canvas.drawPath(rightPath, paint)
                }
                // 鼻部法令纹
                1 -> {
                    //第一部分
                    val leftPathOne =
                        Path().apply {
                            // Six quadratic segments each start where the previous one ended:
                            // innerThree → rightInnerTwo → rightInnerThree → rightThreeTwo →
                            // leftFourTwo → leftThreeTwo and back to leftInnerThree, forming one
                            // closed loop.
                            moveTo(leftInnerThree.x() * imageWidth, leftInnerThree.y() * imageHeight)
                            quadTo(
                                leftInnerTwo.x() * imageWidth,
                                leftInnerTwo.y() * imageHeight,
                                rightInnerTwo.x() * imageWidth,
                                rightInnerTwo.y() * imageHeight
                            )
                        }
                    //第二部分
                    val leftPathTwo = Path()
                    // This segment is added to leftPathOne through apply; its moveTo begins a new
                    // contour at the point where the last curve ended.
                    leftPathOne.apply {
                        moveTo(rightInnerTwo.x() * imageWidth, rightInnerTwo.y() * imageHeight)
                        quadTo(
                            rightTwo.x() * imageWidth,
                            rightTwo.y() * imageHeight,
                            rightInnerThree.x() * imageWidth,
                            rightInnerThree.y() * imageHeight
                        )
                    }

                    //第三部分
                    val leftPathThree = Path()
                    leftPathOne.apply {
                        moveTo(rightInnerThree.x() * imageWidth, rightInnerThree.y() * imageHeight)
                        quadTo(
                            rightThree.x() * imageWidth,
                            rightThree.y() * imageHeight,
                            rightThreeTwo.x() * imageWidth,
                            rightThreeTwo.y() * imageHeight
                        )
                    }

                    //第四部分
                    val rightPathFour = Path()
                    leftPathOne.apply {
                        moveTo(
                            rightThreeTwo.x() * imageWidth,
                            rightThreeTwo.y() * imageHeight
                        )
                        quadTo(
                            leftTwo.x() * imageWidth,
                            leftTwo.y() * imageHeight+20,
                            leftFourTwo.x() * imageWidth,
                            leftFourTwo.y() * imageHeight
                        )
                    }
                    //第五部分
                    val rightPathFive = Path()
                    leftPathOne.apply {
                        moveTo(leftFourTwo.x() * imageWidth, leftFourTwo.y() * imageHeight)
                        quadTo(
                            leftFour.x() * imageWidth,
                            leftFour.y() * imageHeight,
                            leftThreeTwo.x() * imageWidth,
                            leftThreeTwo.y() * imageHeight
                        )
                    }
                    //第六部分
                    val rightPathSix = Path()
                    leftPathOne.apply {
                        moveTo(leftThreeTwo.x() * imageWidth, leftThreeTwo.y() * imageHeight)
                        quadTo(
                            leftThree.x() * imageWidth,
                            leftThree.y() * imageHeight,
                            leftInnerThree.x() * imageWidth,
                            leftInnerThree.y() * imageHeight
                        )
                    }
                    // 绘制路径
                    canvas.drawPath(leftPathOne, paint) // 左侧第一部分
                    canvas.drawPath(leftPathTwo, paint) // 左侧第二部分
                    canvas.drawPath(leftPathThree, paint) // 左侧第三部分

                    canvas.drawPath(rightPathFour, paint) // 右侧第四部分
                    canvas.drawPath(rightPathFive, paint) // 右侧第五部分
                    canvas.drawPath(rightPathSix, paint) // 右侧第六部分
                }
            }
            Log.e("wzh", "drawLineBetweenLandmarks;;绘制完成")
            Log.e("wzh", "drawLinesOnFace;;返回")
            return mutableBitmap // 返回绘制后的Mutable Bitmap
        }
    }

    override fun initData() {
        Report.reportEvent("Detection_amt")
        // Depends on analysisPath having been set by initView before this call.
        viewModel.getDetectV2(analysisPath)
    }

    private val viewModel: DetectViewModel by viewModels()

    private var analysisPath: String = ""

    private var fromPath = ""

    private val backgroundExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    override fun initView() {
        Report.reportEvent("DetectionJD_IM")
        TDAnalyticsManager.trackUILaunch("检测进度页", null)
        // getStringExtra returns null when the extra is missing, and Kotlin's toString on null
        // gives the text "null", so analysisPath is never null.
        analysisPath = intent.getStringExtra("DetectAnalysisPath").toString()
        fromPath = intent.getStringExtra("FromPath").toString()
        backgroundExecutor?.execute(DetectAnalysisTask(this,1))

        try {
            // The decoded bitmap is named rotatedBitmap but is used as decoded, with no rotation
            // applied.
            val rotatedBitmap = BitmapFactory.decodeFile(analysisPath)

            if (rotatedBitmap != null) {
                // Keeps the middle three quarters of the photo: a 1000×800 image starts at (125,
                // 100) and yields 750×600, leaving equal margins on every side.
                sourceBitmap = Bitmap.createBitmap(
                    rotatedBitmap,
                    (rotatedBitmap.width / 2) / 4, (rotatedBitmap.height / 2) / 4,
                    (rotatedBitmap.width  * 3) / 4, (rotatedBitmap.height  * 3) / 4, Matrix().apply {
                        postScale(1f, 1f)
                    }, false
                )
                // Only the full-size decode is recycled; createBitmap returned a separate bitmap,
                // and sourceBitmap keeps that one.
                rotatedBitmap.recycle() // 清除临时 Bitmap
            }
        }catch (e : Exception){
            Log.e("wzh","图片裁剪异常："+e.message)
        }

        // Glide loads the photo from the path on its own, so the preview does not depend on the
        // crop above.
        Glide.with(this).load(analysisPath).centerCrop().placeholder(R.drawable.icon_account_gender)
            .into(binding.ivPerson)
        binding.llAnim.scaleX = 1.18f
        binding.llAnim.scaleY = 1.45f
        binding.ivPerson.postDelayed(DetectAnalysisTask(binding,4), 500)

        // Opens the result screen with only the photo path and does not wait for the drawing and
        // data flags.
        binding.tvTest.onClick {
            val intent =
                Intent(this, DetectResultDynamicActivity::class.java)
            intent.putExtra("DetectAnalysisPath", analysisPath)
            startActivity(intent)
        }
    }

    override fun observe() {
        super.observe()

        // A null result means detection failed, and the screen closes; otherwise the id is saved
        // to UserPreferences before the navigation check.
        viewModel.detectResult.observe(this) {
            if (it == null) {
                Log.e("wzh", "检测失败：")
                LanguageHolder.instance.detectFailed.toast()
                finish()
            } else {
                val detectId = it.id
                UserPreferences.detectId = detectId
                dataLoaded = true
                detectData = it
                navigateToResult()
            }
        }

        // Same handling as detectResult, but this branch does not update UserPreferences.detectId.
        viewModel.faceScore.observe(this) {
            if (it == null) {
                Log.e("wzh", "获取上次检测结果失败：")
                LanguageHolder.instance.detectFailed.toast()
                finish()
            } else {
                dataLoaded = true
                detectData = it
                navigateToResult()
            }
        }
    }

    fun navigateToResult() {
        // Called from both observers and does nothing until the landmark drawing has also
        // finished, so the result screen gets the saved overlay images as well as the data.
        if (drawingDone && dataLoaded) {
            DetectResultDynamicActivity.start(
                this,
                analysisPath,
                detectData!!, // 这里保证一定有值
                fromPath
            )
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown stops new tasks from being accepted. awaitTermination with Long.MAX_VALUE then
        // blocks the main thread until the queued DetectAnalysisTask jobs finish, including the
        // one queued in onPause.
        backgroundExecutor.shutdown()
        backgroundExecutor.awaitTermination(Long.MAX_VALUE, java.util.concurrent.TimeUnit.NANOSECONDS)
    }

    override fun onPause() {
        super.onPause()
        // onPause and onResume each queue a DetectAnalysisTask with their own code on the same
        // single thread, so the tasks run in the order the lifecycle calls happen.
        backgroundExecutor.execute(DetectAnalysisTask(this, 2))
    }

    override fun onResume() {
        super.onResume()
        backgroundExecutor?.execute(DetectAnalysisTask(this, 3))
    }
}
