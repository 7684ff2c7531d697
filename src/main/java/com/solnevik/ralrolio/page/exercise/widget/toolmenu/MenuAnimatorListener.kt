/*
 * Animator listener that sets llMenu's visibility when an animation ends or is cancelled, with
 * mode choosing which outcome applies.
 */
package com.solnevik.ralrolio.page.exercise.widget.toolmenu

import android.animation.Animator
import com.solnevik.ralrolio.databinding.LayoutExerciseToolMenuBinding
import viewext.gone
import viewext.visible

class MenuAnimatorListener(
    private val binding: LayoutExerciseToolMenuBinding,
    private val mode:Int,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * Any mode other than 0 hides llMenu once the animation finishes.
     */
    override fun onAnimationEnd(animation: Animator) {
        // mode 0 leaves the menu as it is when the animation ends
        when(mode){
            0 ->{
            }
            else -> binding.llMenu.gone()
        }
    }

    /**
     * Cancelling reverses the end behaviour: mode 0 hides llMenu, and any other mode shows it
     * again.
     */
    override fun onAnimationCancel(animation: Animator) {
        when(mode){
            0->binding.llMenu.gone()
            else -> binding.llMenu.visible()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
