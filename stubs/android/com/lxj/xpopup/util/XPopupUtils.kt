// Stand-in for XPopup's XPopupUtils (not served): the two view helpers the list rows use.
package com.lxj.xpopup.util

import android.content.Context
import android.view.View

object XPopupUtils {
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun isLayoutRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
