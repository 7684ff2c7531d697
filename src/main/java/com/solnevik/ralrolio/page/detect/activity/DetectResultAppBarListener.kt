/*
 * Hides the exclusive-program text and shows the empty spacer once the app bar has fully
 * collapsed, and reverses both at any smaller offset.
 */
package com.solnevik.ralrolio.page.detect.activity

import com.google.android.material.appbar.AppBarLayout
import com.solnevik.ralrolio.databinding.ActivityDetectResultStaticBinding
import viewext.ViewUtils
import kotlin.math.abs

/**
 * Swaps the program banner and the spacer once the app bar is fully collapsed.
 */
class DetectResultAppBarListener(private val binding: ActivityDetectResultStaticBinding) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset is zero or negative, so abs gives the collapsed distance; appBarLayout must
        // be non-null or the !! throws.
        if(abs(verticalOffset)>=appBarLayout?.totalScrollRange!!){
            ViewUtils.hide(binding.tvExclusiveProgram)
            ViewUtils.show(binding.viewEmpty)
        }else{
            ViewUtils.show(binding.tvExclusiveProgram)
            ViewUtils.hide(binding.viewEmpty)
        }
    }
}
