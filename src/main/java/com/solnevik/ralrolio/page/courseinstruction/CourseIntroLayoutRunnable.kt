package com.solnevik.ralrolio.page.courseinstruction

import android.view.ViewGroup
import com.facebook.appevents.cloudbridge.d_2
import com.solnevik.ralrolio.databinding.ActivityCourseintroductionNewBinding

/**
 * Posted layout tweak for the course intro screen; mode 0 sets the selected list's bottom margin,
 * any other mode sets the header's minimum height.
 */
class CourseIntroLayoutRunnable(val binding: ActivityCourseintroductionNewBinding, mode: Int) :
    Runnable {
    private val mode: Int

    init {
        this.mode = mode
    }

    override fun run() {
        when (mode) {
            0 -> {
                val rvSelected = binding.rvSelected
                val bottom = d_2.k(80)
                val params = rvSelected.layoutParams as ViewGroup.MarginLayoutParams
                // Int.MAX_VALUE leaves the bottom margin unchanged
                if (bottom != Int.MAX_VALUE) {
                    params.bottomMargin = bottom
                }
                rvSelected.layoutParams = params
            }

            else -> {
                // Minimum height is the status bar plus d_2.k(60), so it must run after the status
                // bar is measured.
                binding.cslLayout.setMinimumHeight(binding.statusBar.height + d_2.k(60))
            }
        }
    }
}
