/*
 * Handles a view click by running the activity's own back-press handling.
 */
package com.solnevik.ralrolio.page.exercise

import android.view.View

class BackClick(private val activity: ExerciseMainActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.onBackPressed()
    }
}
