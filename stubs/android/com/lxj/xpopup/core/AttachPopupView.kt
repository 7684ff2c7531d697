// Stand-in for XPopup's AttachPopupView (not served): a popup whose content sits just under PopupInfo.atView.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.View

open class AttachPopupView(context: Context?) :
    BasePopupView(requireNotNull(context) { "AttachPopupView needs a Context" }) {

    override fun contentLayoutParams() =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)

    /** Under the anchor, kept on screen; without an anchor, in the middle. */
    override fun placeContent(content: View) {
        val anchor = popupInfo.atView
        if (anchor == null) {
            content.x = (width - content.width) / 2f
            content.y = (height - content.height) / 2f
            return
        }
        val a = IntArray(2).also { anchor.getLocationInWindow(it) }
        val me = IntArray(2).also { getLocationInWindow(it) }
        content.x = (a[0] - me[0]).toFloat().coerceIn(0f, (width - content.width).coerceAtLeast(0).toFloat())
        val below = a[1] - me[1] + anchor.height
        content.y = (if (below + content.height <= height) below else a[1] - me[1] - content.height)
            .coerceAtLeast(0).toFloat()
    }
}
