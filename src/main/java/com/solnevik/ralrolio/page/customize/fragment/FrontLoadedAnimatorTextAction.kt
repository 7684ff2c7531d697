package com.solnevik.ralrolio.page.customize.fragment

import androidx.lifecycle.lifecycleScope
import com.solnevik.core.utils.ext.launchTask
import viewext.show

/**
 * The intro's last part: shows its text, then FrontLoadedAnimationEnd moves on to the first step.
 */
class FrontLoadedAnimatorTextAction(private val fragment: FrontLoadedFragment) {
    operator fun invoke() {
        fragment.binding.tvContent.show()
        fragment.lifecycleScope.launchTask { FrontLoadedAnimationEnd(fragment).run() }
    }
}
