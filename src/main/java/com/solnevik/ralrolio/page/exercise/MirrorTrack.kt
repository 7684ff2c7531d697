/*
 * Records the mirror state under "name", as 打开 when open and 关闭 when closed.
 */
package com.solnevik.ralrolio.page.exercise

import org.json.JSONObject

private class MirrorTrack(private val isOpen: Boolean): (JSONObject) -> Unit {
    override fun invoke(it: JSONObject) {
        it.put("name", if (isOpen) "打开" else "关闭")
    }

}
