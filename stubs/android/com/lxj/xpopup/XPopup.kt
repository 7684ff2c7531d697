// Stand-in for XPopup's entry point (not served): a builder that hands its options to a custom popup.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

class XPopup private constructor() {

    class Builder(private val context: Context) {
        private val popupInfo = PopupInfo()

        fun dismissOnTouchOutside(dismiss: Boolean): Builder = apply {
            popupInfo.isDismissOnTouchOutside = dismiss
        }

        /** Gives the popup this builder's options; the caller then shows it. */
        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = popupInfo
            return popupView
        }
    }
}
