/*
 * When invoked, writes the given tool-menu model's name into the passed JSON object under the key
 * "name".
 */
package com.solnevik.ralrolio.page.exercise

import com.solnevik.ralrolio.page.exercise.widget.toolmenu.ExerciseToolMenuModel
import org.json.JSONObject

private class GuideColorTrack(private val model: ExerciseToolMenuModel): (JSONObject) -> Unit {
    override fun invoke(it: JSONObject) {
        it.put("name", model.name)
    }
}
