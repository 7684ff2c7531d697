// Stand-in for XPopup's PopupInfo (not served): the options a popup is shown with.
package com.lxj.xpopup.core

import android.view.View
import com.lxj.xpopup.interfaces.XPopupCallback

class PopupInfo {
    /** A tap on the dimmed area outside the content dismisses the popup. */
    var isDismissOnTouchOutside: Boolean = true

    /** The back key dismisses the popup. */
    var isDismissOnBackPressed: Boolean = true

    /** Dims the activity behind the content. */
    var hasShadowBg: Boolean = true

    /** The view an attach popup is placed under; null places it in the middle. */
    var atView: View? = null

    /** Upper bound for the content's height in px; 0 or less means no bound. */
    var maxHeight: Int = 0

    /** Ends the popup's lifecycle when it is dismissed, so it cannot be reused. */
    var isDestroyOnDismiss: Boolean = false

    var xPopupCallback: XPopupCallback? = null
}
