/*
 * Fills a tracking JSON payload with the lesson package's name under the "name" key.
 */
package com.solnevik.ralrolio.page.exercise

import com.solnevik.ralrolio.page.main.model.LessonPackage
import org.json.JSONObject

class PlayCourseTrack(private val lessonPackage: LessonPackage) : (JSONObject) -> Unit {
    override fun invoke(track: JSONObject) {
        track.put("name", lessonPackage.ssName)
    }
}
