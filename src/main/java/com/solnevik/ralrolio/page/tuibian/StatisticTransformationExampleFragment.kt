package com.solnevik.ralrolio.page.tuibian

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.setSafeClickListener
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.FragmentTuibianThreeBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.tuibian.vm.StatisticTransformationtViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.adjustInsets
import viewbinding.ViewBindingDelegate2

class StatisticTransformationExampleFragment : BaseFragment() {

    private val binding by ViewBindingDelegate2(FragmentTuibianThreeBinding::class.java, this)

    private val viewModel by viewModels<StatisticTransformationtViewModel>()

    var isPlaying = false
    var progress = 0
    lateinit var job: Job

    override fun initView() {
        binding.container.adjustInsets()
        activity?.filesDir?.let { viewModel.updateImageRootDir(it) }
        binding.imgBack.setSafeClickListener {
            activity?.finish()
        }

        binding.tvDetailDes.text = LanguageHolder.instance.D2
        // The range runs from 30 days ago to today, with the view model's hyphens shown as dots.
        binding.tvEndDate.text =
            "${viewModel.getMonthDayDaysAgo(30).replace("-", ".")}-${
                viewModel.getTodayMonthDay().replace("-", ".")
            }"
        binding.tvDateStart.text = viewModel.getMonthDayDaysAgo(30).replace("-", ".")
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Dragging stops playback so the loop stops overwriting the bar. The position is
                // never read back into progress, so the next start resumes from the loop's own
                // counter.
                stopPlay()

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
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
        job = lifecycleScope.launch {
            delay(10)
            // The bar moves one step every 10 ms, so a sweep over 0..100 takes 101 steps, about
            // 1.01 s, and then stops instead of repeating.
            while (true) {
                binding.seekBar.progress = progress
                progress++

                if (progress > 100) {
                    progress = 0
                    // stopPlay cancels this same job. The loop then ends at the next delay, its
                    // suspension point, so the next start begins again from 0.
                    stopPlay()
                }
                delay(10)
            }
        }
        binding.imagePlay.setImageResource(R.drawable.pause)
    }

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
        // This matches the cutoff of 100 in startPlay.
        binding.seekBar.max = 100
        // This assigns job, which stopPlay and onDestroy cancel.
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
