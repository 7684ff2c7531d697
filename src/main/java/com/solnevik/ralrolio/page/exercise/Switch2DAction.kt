/*
 * Handles a tap on the 2D button by asking the activity to switch the model to "2D".
 */
package com.solnevik.ralrolio.page.exercise

import android.widget.TextView

class Switch2DAction(private val activity: ExerciseMainActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        activity.changeModel("2D")
    }
}
