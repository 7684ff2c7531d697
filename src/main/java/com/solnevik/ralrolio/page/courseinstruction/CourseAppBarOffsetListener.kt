/*
 * Reacts to app bar offsets in the way chosen by mode, and t must match it or the cast throws.
 * Mode 0 treats t as the course intro binding, fading stateBarName in over the last sixth of the
 * collapse and viewDragMark from 1 to 0. Any other mode flags PullZoomCoordinatorLayout as pulling
 * while the offset is not negative.
 */
package com.solnevik.ralrolio.page.courseinstruction

import com.google.android.material.appbar.AppBarLayout
import com.solnevik.ralrolio.databinding.ActivityCourseintroductionNewBinding
import com.solnevik.ralrolio.widget.PullZoomCoordinatorLayout
import kotlin.math.abs

class CourseAppBarOffsetListener(t: Any, mode: Int) : AppBarLayout.OnOffsetChangedListener {
    private val mode: Int
    private val t: Any

    init {
        this.t = t
        this.mode = mode
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        when (mode) {
            0 -> {
                val binding = t as ActivityCourseintroductionNewBinding
                // Example: a range of 600 gives a threshold of 500, so an offset of -550 sets
                // alpha to (550-500)/(600-500)=0.5.
                val totalScrollRange = appBarLayout.totalScrollRange / 1.2f
                if (abs(i) >= totalScrollRange) {
                    binding.stateBarName.setAlpha(
                        (abs(i) - totalScrollRange) / (appBarLayout.totalScrollRange - totalScrollRange)
                    )
                } else {
                    binding.stateBarName.setAlpha(0f)
                }
                binding.viewDragMark.setAlpha((1 - abs(i).toFloat() / appBarLayout.totalScrollRange))
            }

            else -> (t as PullZoomCoordinatorLayout).pulling = i >= 0
        }
    }
}
