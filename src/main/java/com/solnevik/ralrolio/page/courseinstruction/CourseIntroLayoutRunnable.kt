package com.solnevik.ralrolio.page.courseinstruction

import com.solnevik.core.utils.ext.dp
import android.view.ViewGroup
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
                val bottom = 80.dp
                val params = rvSelected.layoutParams as ViewGroup.MarginLayoutParams
                // Int.MAX_VALUE leaves the bottom margin unchanged
                if (bottom != Int.MAX_VALUE) {
                    params.bottomMargin = bottom
                }
                rvSelected.layoutParams = params
            }

            else -> {
                // Minimum height is the status bar plus 60.dp, so it must run after the status
                // bar is measured.
                binding.cslLayout.setMinimumHeight(binding.statusBar.height + 60.dp)
            }
        }
    }
}
