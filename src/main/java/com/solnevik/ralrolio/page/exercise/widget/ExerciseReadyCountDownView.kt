/*
 * Shows a five-second ready countdown overlay. start makes the view visible, stops other sounds
 * and plays the ready sound once it has loaded, and only then starts the timer. The timer callback
 * updates the label and, at zero, fires onFinish and hides the view.
 */
package com.solnevik.ralrolio.page.exercise.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ViewExerciseReadyCountDownBinding
import com.solnevik.ralrolio.page.exercise.soundpool.SoundPoolManager
import viewext.gone
import viewext.visible

class ExerciseReadyCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs) {
    /**
     * Inflated into this layout on first read, which in this code is the first timer callback.
     */
    private val binding by lazy { ViewExerciseReadyCountDownBinding.inflate(LayoutInflater.from(context), this, true) }
    val timer = CustomCountdownTimer(5 * 1000L) { millisUntilFinished ->
        val seconds = millisUntilFinished / 1000 - 1
        if (seconds <= 0) {
            binding.tvReadyCountDown.text = "Go"
        } else {
            binding.tvReadyCountDown.text = "$seconds"
        }
        // onFinish runs before finished is set and the view is hidden.
        if (millisUntilFinished <= 0){
            onFinish?.let { it() }
            finished = true
            this@ExerciseReadyCountDownView.gone()
        }

    }
    var finished = false
    var onFinish: (() -> Unit)? = null
    fun start(onFinish: () -> Unit) {
        this.visible()
        this.onFinish = onFinish
        // timer.start sits inside the load callback, so the count waits until the sound is ready.
        SoundPoolManager.instance.stopAll()
        SoundPoolManager.instance.load(listOf(R.raw.ready)) {
            it.play()
            timer.start()
        }
    }
}
