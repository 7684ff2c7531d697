/*
 * Adds the saved video type under "type", labelling REAL or an unset preference as 真人 and any
 * other value as 2D.
 */
package com.solnevik.ralrolio.page.exercise

import com.solnevik.core.utils.AppPrefs
import org.json.JSONObject

object ChangeModelTrack : (JSONObject) -> Unit {
    override fun invoke(it: JSONObject) {
        val name = if ((AppPrefs.getString("exercise_video_type", "REAL") ?: "REAL") == "REAL") "真人" else "2D"
        it.put("type", name)
    }
}
