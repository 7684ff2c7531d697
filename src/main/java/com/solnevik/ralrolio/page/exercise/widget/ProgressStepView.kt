package com.solnevik.ralrolio.page.exercise.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

class ProgressStepView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    var max = 0
    var position: Int = INITIAL_STEP
        set(value) {
            // Position is capped at max - 1. With max 0 this gives -1, so no step is active.
            field = if (value > max - 1) max - 1 else value
            post(PostedViewAction(this, PostedViewAction.MODE_PROGRESS_STEP_VIEW))
        }

    private var measuredStepWidth = -1

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Steps are rebuilt after measuring so that measuredWidth is set: once there are steps,
        // and only for a new width, since the rebuild itself measures the view again.
        if (max == 0 || measuredWidth == measuredStepWidth) return
        measuredStepWidth = measuredWidth
        post(PostedViewAction(this, PostedViewAction.MODE_PROGRESS_STEP_VIEW))
    }

    companion object {
        private const val INITIAL_STEP = 0
    }
}
