/*
 * Fills a tracking JSON payload with the tool menu item's name under the "name" key.
 */
package com.solnevik.ralrolio.page.exercise

import com.solnevik.ralrolio.page.exercise.widget.toolmenu.ExerciseToolMenuModel
import org.json.JSONObject

class VoiceTrack(private val model: ExerciseToolMenuModel) : (JSONObject) -> Unit {
    override fun invoke(track: JSONObject) {
        track.put("name", model.name)
    }
}
