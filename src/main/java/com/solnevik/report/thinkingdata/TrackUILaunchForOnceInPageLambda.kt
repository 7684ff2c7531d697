/*
 * Writes its stored ui_path and from_ui_path into the JSONObject it receives; put with null drops
 * that key.
 */
package com.solnevik.report.thinkingdata

import org.json.JSONObject

class TrackUILaunchForOnceInPageLambda(private val uiPath: String?, private val fromUiPath: String?) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put(
            "ui_path",
            uiPath
        )
        json.put(
            "from_ui_path",
            fromUiPath
        )
    }
}
