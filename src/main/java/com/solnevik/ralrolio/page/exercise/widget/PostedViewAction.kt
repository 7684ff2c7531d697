/*
 * Runs when posted to a view and lays out either a ProgressStepView or a DraggableAutoEdgeView, as
 * chosen by the mode constant. When posted after measuring, as ProgressStepView does, the widths
 * it reads are already set. The mode must match the view's type, or the cast throws
 * ClassCastException.
 */
package com.solnevik.ralrolio.page.exercise.widget

import com.solnevik.core.utils.ext.dp
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.solnevik.ralrolio.R
import kotlin.math.min

class PostedViewAction(private val view: ViewGroup, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            MODE_PROGRESS_STEP_VIEW -> {
                with(view as ProgressStepView) {

                    // Steps are rebuilt from scratch on each run, so repeated posts never stack
                    // children.
                    removeAllViews()

                    val availableSpace = view.measuredWidth
                    val maxSpacePerStep = 16.dp
                    val maxWidthPerStep = 38.dp
                    // A max of 0 skips the division, because integer division by zero throws. Each
                    // step gets an equal share of the width left after the spacing, capped at the
                    // width value.
                    val eachStepWidth =
                        if (max == 0) 0 else (availableSpace - (maxSpacePerStep * max)) / max
                    // At density 1 with 600 px and 5 steps, (600 - 80) / 5 = 104, capped to 38.
                    // With 200 px and 20 steps the share is -6, so the 38 dp fallback is used.
                    var dynamicWidth = min(eachStepWidth, maxWidthPerStep)
                    if (dynamicWidth <= 0) dynamicWidth = 38.dp

                    for (i in 0 until max) {
                        val child = View(context).also {
                            // Height -1 is MATCH_PARENT; the 8 dp margins on each side add up to
                            // the 16 dp spacing taken out above.
                            it.layoutParams = LinearLayout.LayoutParams(dynamicWidth, -1).apply {
                                setMargins(8.dp, 0, 8.dp, 0)
                            }
                        }
                        // Steps up to and including position are active, so position 2 marks three
                        // steps.
                        child.setBackgroundResource(
                            if (i <= position) R.drawable.layer_progress_step_view_active
                            else R.drawable.layer_progress_step_view_inactive
                        )
                        addView(child)
                    }
                }
            }

            MODE_DRAGGABLE_EDGE_VIEW -> {
                with(view as DraggableAutoEdgeView) {
                    // Places the view's left edge at screenWidth minus its width, against the
                    // right side, and 130 dp down.
                    translationX = screenWidth.toFloat() - view.width
                    translationY = 130.dp.toFloat()
                }
            }
        }
    }

    companion object {
        const val MODE_DRAGGABLE_EDGE_VIEW = 0
        const val MODE_PROGRESS_STEP_VIEW = 1
    }
}
