/*
 * Close-button click handler that runs the same back handling as a back click.
 */
package com.solnevik.ralrolio.page.exercise

import android.view.View

class CloseClick(private val activity: ExerciseMainActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.onBackPressed()
    }
}
