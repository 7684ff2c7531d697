// Stand-in for XPopup's XPopupCallback (not served): optional hooks called as a popup is created, shown and dismissed.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

interface XPopupCallback {
    fun onCreated(popupView: BasePopupView) {}
    fun onShow(popupView: BasePopupView) {}
    fun onDismiss(popupView: BasePopupView) {}
}
