/*
 * Maps a click to a dialog action chosen when the listener is built.
 */
package com.solnevik.ralrolio.page.check.dialog

import android.view.View

class DialogClickListener(
    private val dialog: AccountIntervalTipDialog,
    private val action: Int

) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The callback runs before dismiss; when cancel is null the tap just dismisses.
        when (action) {
            CANCEL_ACTION -> {
                dialog.cancel?.invoke()
                dialog.dismiss()
            }

            else -> dialog.dismiss()
        }

    }

}
