/*
 * A click on the draggable window swaps the video views through the activity's swapVideoViews
 * helper.
 */
package com.solnevik.ralrolio.page.exercise

import com.solnevik.ralrolio.page.exercise.widget.DraggableAutoEdgeView

class SwapVideoClick(private val activity: ExerciseMainActivity) : (DraggableAutoEdgeView) -> Unit {
    override fun invoke(view: DraggableAutoEdgeView) {
        ExerciseMainActivity.swapVideoViews(activity)
    }
}
