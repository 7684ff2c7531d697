/*
 * Reacts only to the end of an animation: it calls gone() on the fragment's viewTips1, starts a
 * coroutine through the fragment's lifecycleScope, waits 500 ms there, then runs
 * FrontLoadedAnimatorTextAction. Start, cancel and repeat do nothing.
 */
package com.solnevik.ralrolio.page.customize.fragment

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import com.solnevik.core.utils.ext.launchTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import viewext.gone

class FrontLoadAnimatorListener(private val fragment: FrontLoadedFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.viewTips1.gone()
        fragment.lifecycleScope.launchTask {
            delay(500L)
            // The text action runs on Dispatchers.Main whatever dispatcher the delay ran on.
            withContext(Dispatchers.Main) {
                FrontLoadedAnimatorTextAction(fragment).invoke()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }


}
