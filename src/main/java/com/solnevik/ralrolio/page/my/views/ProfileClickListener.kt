/*
 * Handles two profile taps, chosen by type. A type of 0 opens a localized confirmation dialog
 * whose confirm button runs LogOffAction. Any other value opens the gender picker, and
 * ProfileCompressListener sends the picked gender as update type 2.
 */
package com.solnevik.ralrolio.page.my.views

import android.view.View

import com.lxj.xpopup.core.PopupInfo
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.common.dialog.CommonTipsDialog
import com.solnevik.ralrolio.page.my.dialog.GenderSwitchDialog

class ProfileClickListener(private val activity: ProfileActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                CommonTipsDialog(activity.activityContext).apply {
                    title = LanguageHolder.instance.profileTipsTitle
                    content = LanguageHolder.instance.profileTipsContent
                    val positive = LanguageHolder.instance.confirm
                    // Button texts are set only when the localized string is non-empty; otherwise
                    // the dialog keeps its initial positiveText and negativeText.
                    if (!positive.isNullOrEmpty()) {
                        positiveText = positive
                    }
                    positiveAction = LogOffAction(activity)
                    val cancel = LanguageHolder.instance.cancel
                    if (!cancel.isNullOrEmpty()) {
                        negativeText = cancel
                    }
                    negativeAction = EmptyAction
                    showDialog()
                }
            }

            else -> {//性别
                // A new dialog and a new listener are built on every tap.
                GenderSwitchDialog(activity).apply {
                    setOnGenderSelectedListener(ProfileCompressListener(activity))
                    popupInfo = PopupInfo()
                    show()
                }
            }
        }
    }
}
