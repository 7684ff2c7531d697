/*
 * Handles a tap on the real-person button by asking the activity to switch the model to "REAL".
 */
package com.solnevik.ralrolio.page.exercise

import android.widget.TextView

class SwitchRealAction(private val activity: ExerciseMainActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        activity.changeModel("REAL")
    }
}
