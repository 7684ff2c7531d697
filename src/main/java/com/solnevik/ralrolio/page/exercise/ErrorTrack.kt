/*
 * Puts the current lesson's title, read at invocation, into a JSON object under "name".
 */
package com.solnevik.ralrolio.page.exercise

import org.json.JSONObject

private class ErrorTrack(private val activity: ExerciseMainActivity): (JSONObject) -> Unit {
    override fun invoke(it: JSONObject) {
        it.put("name", activity.currentLesson?.title)
    }
}
