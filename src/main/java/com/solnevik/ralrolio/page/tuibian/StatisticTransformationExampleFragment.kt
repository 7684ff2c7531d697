/*
 * Plays an animation by stepping a seek bar from 0 to 100 about every 10 ms. initView sets up the
 * back, play and bar listeners and fills date labels covering the last 30 days. initData then sets
 * the bar's range and starts playback. startPlay and stopPlay keep isPlaying, the coroutine job
 * and the play/pause icon in step.
 */
package com.solnevik.ralrolio.page.tuibian

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.setSafeClickListener
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.FragmentTuibianThreeBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.tuibian.vm.StatisticTransformationtViewModel
import com.solnevik.ralrolio.page.tuibian.vm.TuiBianViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewext.fitStatusHeight
import viewbinding.ViewBindingDelegate2

class StatisticTransformationExampleFragment : BaseFragment() {

    val binding by ViewBindingDelegate2(FragmentTuibianThreeBinding::class.java, this)

    private val viewModel by viewModels<StatisticTransformationtViewModel>()

    var isPlaying = false
    /**
     * Holds the next value the loop writes to the bar; stopPlay leaves it as is, so a new
     * startPlay continues from here.
     */
    @JvmField
    var progress = 0
    /**
     * Only startPlay assigns this, so stopPlay or onDestroy before the first startPlay would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var job: Job

    override fun initView() {
        binding.container.fitStatusHeight()
        activity?.filesDir?.let { viewModel.imageRootDir = it }
        binding.imgBack.setSafeClickListener {
            activity?.finish()
        }

        binding.tvDetailDes.text = LanguageHolder.instance.D2
        // Both dates have dashes turned into dots, then are joined by one dash into a start-to-end
        // range.
        binding.tvEndDate.text =
            "${TuiBianViewModel.getMonthDayDaysAgo(30).replace("-", ".")}-${
                TuiBianViewModel.getTodayMonthDay().replace("-", ".")
            }"
        binding.tvDateStart.text = TuiBianViewModel.getMonthDayDaysAgo(30).replace("-", ".")
        // The bar's position moves the overlay (TuiBianSeekBarListener type 0).
        binding.seekBar.setOnSeekBarChangeListener(TuiBianSeekBarListener(this, 0))
        binding.imagePlay.setSafeClickListener {
            if (isPlaying) {
                stopPlay()
            } else {
                startPlay()
            }
        }

    }

    fun startPlay() {
        isPlaying = true
        // Each pass writes progress, then increments it; once 100 is written it becomes 101,
        // resets to 0 and stopPlay cancels this job, which ends the loop at the next delay, so one
        // run is 101 steps.
        job = lifecycleScope.launch {
            delay(10)
            while (true) {
                binding.seekBar.progress = progress
                progress++

                if (progress > 100) {
                    progress = 0
                    stopPlay()
                }
                delay(10)
            }
        }
        binding.imagePlay.setImageResource(R.drawable.pause)
    }

    /** Dragging stops playback so the loop stops overwriting the bar; play resumes from the dragged position. */
    fun onSeekStart() = stopPlay()

    fun onSeekStop() {}

    fun stopPlay() {
        isPlaying = false
        job.cancel()
        binding.imagePlay.setImageResource(R.drawable.play)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_tuibian_three, container, false)

    override fun initData() {
        // Must equal the loop's limit of 100, or the bar would clamp or never reach its end.
        binding.seekBar.max = 100
        startPlay()
        binding.seekBar.isEnabled = true
        binding.imagePlay.isEnabled = true
        binding.imageDownLoad.isEnabled = true

    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    companion object
}
