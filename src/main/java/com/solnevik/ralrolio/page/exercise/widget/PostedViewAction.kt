package com.solnevik.ralrolio.page.exercise.widget

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.facebook.appevents.cloudbridge.d_2
import com.solnevik.ralrolio.R
import kotlin.math.min

class PostedViewAction(private val view: ViewGroup, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            MODE_PROGRESS_STEP_VIEW -> {
                // The mode must match the view type, or the cast throws ClassCastException.
                with(view as ProgressStepView) {

                    // The steps are rebuilt from scratch, so repeated posts never stack up
                    // children.
                    removeAllViews()

                    val availableSpace = view.measuredWidth
                    val maxSpacePerStep = d_2.k(16)
                    val maxWidthPerStep = d_2.k(38)
                    // max must be above 0, because integer division by zero throws. Each step gets
                    // an equal share of the width left after the spacing, capped at the width
                    // value.
                    val eachStepWidth =
                        (availableSpace - (maxSpacePerStep * max)) / max
                    var dynamicWidth = min(eachStepWidth, maxWidthPerStep)
                    // If too many steps leave no positive share, a fixed width is used instead.
                    if (dynamicWidth <= 0) dynamicWidth = d_2.k(38)

                    for (i in 0 until max) {
                        val child = View(context).also {
                            it.layoutParams = LinearLayout.LayoutParams(dynamicWidth, -1).apply {
                                setMargins(d_2.k(8), 0, d_2.k(8), 0)
                            }
                        }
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
                    // Pins the view to the right screen edge.
                    translationX = screenWidth.toFloat() - view.width
                    translationY = d_2.k(130).toFloat()
                }
            }
        }
    }

    companion object {
        const val MODE_DRAGGABLE_EDGE_VIEW = 0
        const val MODE_PROGRESS_STEP_VIEW = 1
    }
}
