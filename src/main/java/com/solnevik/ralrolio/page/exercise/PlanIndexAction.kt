/*
 * Moves to a chosen lesson index and loads its video, ignoring a choice equal to the current
 * index.
 */
package com.solnevik.ralrolio.page.exercise

class PlanIndexAction(private val activity: ExerciseMainActivity): (Int) -> Unit {
    override fun invoke(p: Int) {
        if (activity.currentIndex == p) {
            return
        }
        // ChangeModelAction reloads from currentIndex, so the index is stored here as well as
        // passed on.
        activity.currentIndex = p
        activity.prepareVideoInfo(p)
    }
}
