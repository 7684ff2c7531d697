package com.solnevik.ralrolio.page.exercise

import com.solnevik.ralrolio.page.main.model.LessonModel
import org.json.JSONObject

// Adds the lesson name to a tracking event.
internal class PrepareVideoInfoNameLambda(private val lessonModel: LessonModel) : (JSONObject) -> Unit {

    override fun invoke(track: JSONObject) {
        // Puts the lesson's ssName under the "name" key, replacing any value already stored there.
        track.put("name", lessonModel.ssName)
    }
}
