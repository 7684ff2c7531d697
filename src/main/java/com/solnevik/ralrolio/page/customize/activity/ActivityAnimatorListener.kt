package com.solnevik.ralrolio.page.customize.activity

import android.animation.Animator
import com.solnevik.ralrolio.page.detect.activity.DetectResultDynamicActivity

/**
 * Ends a zoom of the result photo: the overlay sequence goes [steps] on and loads that step's
 * overlay.
 */
class ActivityAnimatorListener(private val activity: DetectResultDynamicActivity, private val steps: Int) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.step += steps
        activity.loadPersonImage()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
