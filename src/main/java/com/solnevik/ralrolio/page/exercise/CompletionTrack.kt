/*
 * Puts the current lesson's ssName into a JSON object under "name", reading the lesson at the
 * moment of invocation.
 */
package com.solnevik.ralrolio.page.exercise

import org.json.JSONObject

private class CompletionTrack(private val activity: ExerciseMainActivity) : (JSONObject) -> Unit {
    override fun invoke(it: JSONObject) {
        it.put("name", activity.currentLesson?.ssName)
    }

}
