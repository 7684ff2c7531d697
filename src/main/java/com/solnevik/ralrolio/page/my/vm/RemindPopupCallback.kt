package com.solnevik.ralrolio.page.my.vm

import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * The reminder popup's XPopup callback (RemindDialog.showPopup). Nothing in the app says what it
 * did beyond being that callback, so it keeps XPopupCallback's default hooks.
 */
class RemindPopupCallback(val dialog: RemindDialog) : XPopupCallback
