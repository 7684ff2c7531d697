/*
 * Plays a set of downloaded image frames as a timed slideshow, with a seek bar, a play/pause
 * toggle and a button that builds a video from the frames. Image paths come in through the
 * companion object's imagePaths and are copied into the view model. They are then downloaded into
 * a per-user, per-day folder under the app files directory. When allDownloaded emits true, the
 * controls are enabled and playback starts. A coroutine job moves frameIndex forward once per
 * second, and the seek bar writes into the same frameIndex through updateProgress and onSeekStart.
 */
package com.solnevik.ralrolio.page.tuibian

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.utils.executor.loadImage
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solnevik.core.utils.ext.toast
import com.solnevik.base.Report
import com.solnevik.core.BaseFragment
import com.solnevik.core.LoadState
import kotlinx.coroutines.launch
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.FragmentTuibianTwoBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.tuibian.vm.StatisticTransformationtViewModel
import com.solnevik.ralrolio.page.tuibian.vm.TransformationUtils
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import viewbinding.ViewBindingDelegate2
import viewext.hide
import viewext.show

class StatisticTransformationFragment  : BaseFragment(){

    private val binding by ViewBindingDelegate2(FragmentTuibianTwoBinding::class.java, this)
    private val viewModel: StatisticTransformationtViewModel by viewModels()
    /**
     * True while job is the running playback loop; the play button and onSeekStart read it to
     * choose between pausing and starting.
     */
    private var isPlaying = false
    /**
     * Index into viewModel.localPaths of the next frame to show; both the playback loop and the
     * seek bar write it.
     */
    private var frameIndex = 0

    /**
     * Assigned only by startPlay, so pausePlay relies on startPlay having run first; onDestroy
     * checks isInitialized instead.
     */
    private lateinit var job: Job

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_tuibian_two, container, false)

    override fun initData() {

        // imagePaths is shared through the companion object. It is copied into the view model only
        // when it is non-empty, so a null or empty list leaves any earlier imagePaths in place.
        val paths = imagePaths
        if (!paths.isNullOrEmpty()) {
            viewModel.imagePaths.clear()
            viewModel.imagePaths.addAll(paths)
        }

        lifecycleScope.launch {
            // Frames go under imageRootDir/<userId>/<today>. imageRootDir is set from filesDir in
            // initView and must be non-null here, or the !! throws.
            val outputDir = File(
                viewModel.imageRootDir!!.absolutePath + "/" + AccountManager.getCurrentUserId() + "/" + TransformationUtils.today()
            ).apply {
                if (exists()) delete()
                mkdirs()
            }
            viewModel.outputDir = outputDir
            imagePaths?.let { viewModel.downloadImagesSequentially(requireContext(), it, outputDir) }
        }

        viewModel.allDownloaded.observe(this) {
            if (it) {
                // The seek bar range matches the frame indices: with 30 frames, max is 29.
                binding.seekBar.max = viewModel.localPaths.size - 1
                binding.llDownLoaidng.hide()
                binding.llLoading.hide()
                binding.seekBar.isEnabled = true
                binding.imagePlay.isEnabled = true
                binding.imageDownLoad.isEnabled = true
                // Playback begins without a tap, and the loop waits one second before drawing the
                // first frame.
                startPlay()
            } else {
                "load error".toast()
            }
        }

        // Controls stay disabled until allDownloaded emits true, so play, seek and download cannot run
        // before frames exist.
        binding.seekBar.isEnabled = false
        binding.imagePlay.isEnabled = false
        binding.imageDownLoad.isEnabled = false
    }

    override fun initView() {
        binding.container.show()
        activity?.filesDir?.let { viewModel.imageRootDir =it }
        // 返回
        binding.imgBack.onClick { activity?.finish() }

        binding.tvTrainTime.setText(LanguageHolder.instance.trainTime)
        binding.tvTrainInterval.setText(LanguageHolder.instance.trainInterval)
        binding.tvDetailDes.setText(LanguageHolder.instance.detailDesc)
        binding.tvEndDate.setText(TransformationUtils.today().replace("-","."))
        // The range label is daysAgo(29) and today joined by a dash, after each date's own dashes
        // become dots.
        binding.tvDateTotal.setText(
            String.format("%s-%s",TransformationUtils.daysAgo(29).replace("-","."),TransformationUtils.today().replace("-","."))
        )
        binding.tvDateStart.setText(TransformationUtils.daysAgo(29).replace("-","."))

        binding.seekBar.setOnSeekBarChangeListener(TuiBianSeekBarListener(this, 1))
        // ▶️ 播放按钮
        binding.imagePlay.onClick {
            if (isPlaying) pausePlay() else startPlay()
        }
        binding.imageDownLoad.onClick {
            Report.reportEvent("PlayTB_CK", "button" to "下载")
            TDAnalyticsManager.trackUIClick("蜕变播放页-下载")
            // A video is built only after initData's coroutine has set outputDir; the callback
            // sends the download tracking event.
            viewModel.outputDir?.let {
                viewModel.createVideoFromImages(it.absolutePath){
                    TDAnalyticsManager.track("download_amt", null)
                }
            }
        }

        viewModel.loadStatus.observe(this) {
            when (it.status) {
                LoadState.SUCCESS,LoadState.FAILED -> dismissLoading()
                LoadState.LOADING -> showLoading()
                else -> {}
            }
        }

    }

    override fun onFirstResume() {
        Report.reportEvent("PlayTB_IM")
        TDAnalyticsManager.trackUILaunch("蜕变播放页", null)
    }

    private fun startPlay() {
        Report.reportEvent("PlayTB_CK", "button" to "播放")
        TDAnalyticsManager.trackUIClick("蜕变播放页-播放")
        isPlaying = true
        // With 3 frames, the loop shows frames 0, 1 and 2 a second apart. After frame 2,
        // frameIndex becomes 3, which is past the last index 2, so it is reset to 0 and the loop
        // pauses itself. The next play then starts from frame 0.
        job = lifecycleScope.launch {
            delay(1000L)
            while (true) {
                binding.seekBar.setProgress(frameIndex)
                showFrame(frameIndex)
                frameIndex++
                // 播完最后一帧后回到第一帧并暂停
                if (frameIndex > viewModel.localPaths.size - 1) {
                    frameIndex = 0
                    // pausePlay cancels this same job from inside it, and the cancel takes effect
                    // at the following delay, so the last frame stays on screen.
                    pausePlay()
                }
                delay(1000L)
            }
        }

        binding.imagePlay.setImageResource(R.mipmap.icon_stop)
    }

    private fun pausePlay() {
        Report.reportEvent("PlayTB_CK", "button" to "暂停")
        TDAnalyticsManager.trackUIClick("蜕变播放页-暂停")
        isPlaying = false
        job.cancel()
        binding.imagePlay.setImageResource(R.mipmap.icon_play)
    }

    private fun showFrame(index: Int) {
        // This index check skips drawing if localPaths has fewer entries than the index.
        if (index < viewModel.localPaths.size) {
            // Draws the local file at this index into imageTuibian.
            binding.imageTuibian.loadImage(viewModel.localPaths[index])
        }
    }

    /** The seek bar moved (by the user or by playback): show that frame and play on from it. */
    fun updateProgress(progress: Int) {
        // The next startPlay resumes from this index, because the loop reads frameIndex.
        frameIndex = progress
        showFrame(progress)
    }

    /** Dragging the seek bar pauses playback. */
    fun onSeekStart() {
        if (isPlaying) pausePlay()
    }

    /**
     * Releasing the seek bar does not resume playback; it stays paused until the play button is
     * tapped.
     */
    fun onSeekStop() {}

    override fun onDestroy() {
        super.onDestroy()
        // job exists only if startPlay ever ran, so the check avoids an
        // UninitializedPropertyAccessException.
        if (::job.isInitialized) job.cancel()
    }

    companion object {
        /**
         * Set by the caller before this fragment is shown; initData reads it twice, once to fill
         * the view model and once to start the download.
         */
        var imagePaths: ArrayList<String>? = null
    }
}
