package com.solnevik.ralrolio.page.exercise

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import com.google.common.util.concurrent.ListenableFuture
import com.solnevik.camera.helper.FaceLandmarkHelper
import com.solnevik.camera.helper.FaceResultListener
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.AppPrefs
import com.solnevik.core.utils.ext.onClick
import com.solnevik.core.utils.ext.requestCameraPermission
import com.solnevik.ralrolio.databinding.ActivityExerciseMainBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.common.dialog.CommonTipsDialog
import com.solnevik.ralrolio.page.exercise.dialog.ExercisePartsDialog
import com.solnevik.ralrolio.page.exercise.soundpool.SoundPoolManager
import com.solnevik.ralrolio.page.exercise.vm.ExerciseViewModel
import com.solnevik.ralrolio.page.exercise.widget.RoundedOutlineProvider
import com.solnevik.ralrolio.page.exercise.widget.toolmenu.MirrorToggle
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.main.model.LessonModel
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import viewbinding.ViewBindingDelegate
import viewext.gone

/**
 * The lesson player: plays the lessons of a package in order (each video downloaded and cached
 * first) after a ready countdown, with the front camera as a mirror in a floating window and the
 * lesson's guide drawn over the face the landmark helper finds in the camera frames.
 */
class ExerciseMainActivity : BaseActivity(), FaceResultListener {

    val binding by ViewBindingDelegate(ActivityExerciseMainBinding::class.java)

    val viewModel: ExerciseViewModel by ViewModelLazy(
        ExerciseViewModel::class, ViewModelsStoreLambda(this), ViewModelsProviderFactoryLambda(this),
        ViewModelsCreationExtrasLambda(null, this)
    )

    val voicePlayerManager by lazy(VoicePlayerManagerLambda)

    val partsDialog: Lazy<ExercisePartsDialog> = lazy {
        ExercisePartsDialog(this).apply { onLessonSelected = PlanIndexAction(this@ExerciseMainActivity) }
    }

    val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> by lazy { ProcessCameraProvider.getInstance(this) }

    /** The landmark helper and the camera frames it analyses run on this one thread. */
    private val backgroundExecutor by lazy(BackgroundExecutorProvider)

    lateinit var faceLandmarkerHelper: FaceLandmarkHelper

    var lessonPackage: LessonPackage? = null

    /** The lesson playing; the start lesson of [startLesson] until the package is loaded. */
    var currentIndex = 0

    val currentLesson: LessonModel? get() = lessonPackage?.lessons?.getOrNull(currentIndex)

    /** Set once the first video is ready; the end of the ready countdown then starts it. */
    var hasStarted = false

    /** True while the video sits in the floating window and the camera in the main area. */
    var isSwapped = false

    /** The landmark indexes of the guide drawn last. */
    var lessonCache: List<String>? = null

    fun isPlanMode() = intent.getBooleanExtra(KEY_PLANS, false)

    override fun initView() {
        currentIndex = intent.getIntExtra(KEY_INDEX, 0)
        backgroundExecutor.execute(ExerciseMainTaskRunnable(this, 0))
        binding.layoutVipTips.root.gone()
        binding.draggableView.gone()
        binding.draggableView.outlineProvider = RoundedOutlineProvider()
        binding.draggableView.clipToOutline = true
        binding.exerciseGuideView.setColor(AppPrefs.getInt("exercise_guide_color", Color.parseColor("#FFCF78")))
        val listener = ExerciseMainToolMenuListener(this)
        binding.videoPlayer.listener = listener
        binding.toolMenu.checkListener = listener
        binding.videoPlayer.timeView = binding.tvCountdown
        binding.videoPlayer.bindStateView(binding.btnVideoPlayState)
        binding.stateBarBack.onClick(BackClick(this))
        binding.layoutVipTips.stateBarBack.onClick(CloseClick(this))
        binding.layoutVipTips.btnOpenVipPage.onClick(VipClick(this))
        binding.btnVideoNext.onClick(NextStepClick(this))
        binding.btnVideoLast.onClick(PreviousStepClick(this))
        binding.btnTips.onClick(DescClickAction(this))
        binding.btnParts.onClick(PartsClickAction(this))
        binding.btnModel2d.onClick(Switch2DAction(this))
        binding.btnModelLive.onClick(SwitchRealAction(this))
        binding.draggableView.onClick(SwapVideoClick(this))
        binding.readyCountDown.start(PlayingAction(this))
        requestCameraPermission(ToolMenuMirrorObserver)
    }

    override fun observe() {
        super.observe()
        viewModel.lessonPackageInfo.observeWith(0, LessonPackageObserver(this))
        viewModel.loadStatus.observeWith(1, LoadStatusObserver(this))
        viewModel.trainResult.observeWith(2, ExerciseFinishObserver(this))
        AccountManager.userInfoLiveData.observeWith(3, VipStatusObserver(this))
        MirrorToggle.mirrorState.observeWith(4, CameraPermissionObserver(this))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> LiveData<T>.observeWith(variant: Int, function: (T) -> Unit) =
        observe(this@ExerciseMainActivity, FunctionObserver(variant, function as (Any?) -> Unit))

    override fun initData() {
        viewModel.getLessonPackageInfo(intent.getIntExtra(KEY_PACKAGE_ID, 0).toString())
    }

    /** Loads lesson [index] of the package and plays it once its video is ready; other indexes do nothing. */
    fun prepareVideoInfo(index: Int) {
        val lesson = lessonPackage?.lessons?.getOrNull(index) ?: return
        currentIndex = index
        lesson.currVideoType = AppPrefs.getString("exercise_video_type", LessonModel.REAL) ?: LessonModel.REAL
        binding.stepView.position = index
        binding.tvLessonTitle.text = lesson.title
        binding.toolMenu.lessonModel = lesson
        binding.toolMenu.updateIcons()
        partsDialog.value.setPlayingLesson(lesson)
        updateModelButtons(lesson.currVideoType)
        updateGuideVisibility()
        TDAnalyticsManager.track("play_part_amt", PrepareVideoInfoNameLambda(lesson))
        viewModel.cacheVideos(lesson, PrepareVideoInfoProgressLambda(this, lesson), lesson.currVideoType)
    }

    fun updateModelButtons(type: String) {
        binding.btnModel2d.isSelected = type == LessonModel._2D
        binding.btnModelLive.isSelected = type != LessonModel._2D
    }

    fun changeModel(type: String) = ChangeModelAction(this, type).invoke()

    /** The download layer shows while a video loads; once it is gone the mirror comes back. */
    fun updateLayoutForPlaying(downloading: Boolean) {
        binding.flVideoDownload.isVisible = downloading
        binding.progressVideoDownload.isVisible = downloading
        binding.tvVideoDownloadProgress.isVisible = downloading
        if (!downloading && MirrorToggle.mirrorState.value == true && !binding.draggableView.isVisible) {
            CameraPermissionObserver(this).invoke(true)
        }
    }

    /** The guide shows for a lesson with guide points while the guide and the mirror are on. */
    fun updateGuideVisibility() {
        val show = AppPrefs.getBoolean("exercise_is_open_guide", true) &&
            AppPrefs.getBoolean("exercise_is_open_mirror", true) && currentLesson?.hasGuide() == true
        binding.exerciseGuideView.isVisible = show
        if (!show) binding.exerciseGuideView.clear()
    }

    /** Shows the front camera in the mirror view; where CameraX cannot start, the mirror stays empty. */
    fun bindCamera() {
        val future = runCatching { cameraProviderFuture }.getOrNull() ?: return
        future.addListener({
            val provider = runCatching { future.get() }.getOrNull() ?: return@addListener
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.mirrorView.surfaceProvider)
            val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888).build()
            analysis.setAnalyzer(backgroundExecutor) { faceLandmarkerHelper.analyze(it) }
            provider.unbindAll()
            runCatching { provider.bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview, analysis) }
        }, ContextCompat.getMainExecutor(this))
    }

    /** Swaps what the main area and the floating window show (the lesson video and the camera). */
    fun swapVideoViews() {
        val big = binding.flBig.getChildAt(0) ?: return
        val small = binding.draggableView.getChildAt(0) ?: return
        binding.flBig.removeView(big)
        binding.draggableView.removeView(small)
        binding.flBig.addView(small, 0)
        binding.draggableView.addView(big, 0)
        isSwapped = !isSwapped
    }

    /** Back asks first: leave (the training so far is reported) or stay. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.videoPlayer.isPlaying) binding.videoPlayer.pausePlayback()
        CommonTipsDialog(this).apply {
            content = LanguageHolder.instance.exitTrainingContent
            negativeText = LanguageHolder.instance.exitTrainingLeave
            positiveText = LanguageHolder.instance.exitTrainingStay
            negativeAction = ExitTrainingClick(this@ExerciseMainActivity)
            positiveAction = LeaveTrainingClick(this@ExerciseMainActivity)
        }.showDialog()
    }

    /** The guide of the current lesson over the face found in a camera frame. */
    override fun onFaceLandmarksResult(resultBundle: FaceLandmarkHelper.ResultBundle) {
        val lesson = currentLesson ?: return
        if (!lesson.hasGuide()) return
        runOnUiThread(ExerciseTaskRunnable(this, 1, lesson, resultBundle.result.faceLandmarks()[0]))
    }

    override fun onFaceLandmarksEmptyResult() {
        runOnUiThread(ExerciseMainTaskRunnable(this, 3))
    }

    override fun onError(error: String) {
    }

    override fun onResume() {
        super.onResume()
        backgroundExecutor.execute(ExerciseMainTaskRunnable(this, 2))
    }

    override fun onPause() {
        super.onPause()
        backgroundExecutor.execute(ExerciseMainTaskRunnable(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        backgroundExecutor.shutdown()
        viewModel.stopTimer()
        voicePlayerManager.pause()
        SoundPoolManager.instance.stopAll()
        binding.videoPlayer.releasePlayback()
    }

    companion object {
        private const val KEY_PACKAGE_ID = "key_package_id"
        private const val KEY_INDEX = "lesson_index"
        private const val KEY_PLANS = "isplans"

        /** Plays lesson package [lessonPackageId] from its first lesson. */
        fun start(context: Context, lessonPackageId: Int?, isplans: Boolean = false) =
            startLesson(context, lessonPackageId, 0, isplans)

        /** Plays lesson package [lessonPackageId] from lesson [lessonIndex]. */
        fun startLesson(context: Context, lessonPackageId: Int?, lessonIndex: Int, isplans: Boolean = false) {
            context.startActivity(
                Intent(context, ExerciseMainActivity::class.java).putExtra(KEY_PACKAGE_ID, lessonPackageId ?: 0)
                    .putExtra(KEY_INDEX, lessonIndex).putExtra(KEY_PLANS, isplans)
            )
        }

        fun prepareVideoInfo(activity: ExerciseMainActivity, currentIndex: Int) = activity.prepareVideoInfo(currentIndex)

        fun updateModelButtons(activity: ExerciseMainActivity, type: String) = activity.updateModelButtons(type)

        fun swapVideoViews(activity: ExerciseMainActivity) = activity.swapVideoViews()

        /** Leaves without the exit prompt. */
        fun onBackPressedSuper(activity: ExerciseMainActivity) = activity.finish()
    }
}
