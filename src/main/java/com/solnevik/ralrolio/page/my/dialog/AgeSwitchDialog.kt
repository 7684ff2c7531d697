package com.solnevik.ralrolio.page.my.dialog

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.DialogAgeSwitchBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.my.views.ProfileActivity

/** The profile's age row: a number picker starting at the user's age; Save sends it as IntAge. */
class AgeSwitchDialog(private val activity: ProfileActivity) : BottomPopupView(activity) {
    private val binding by lazy { DialogAgeSwitchBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.dialog_age_switch

    override fun onCreate() {
        binding.tvTitle.text = LanguageHolder.instance.ageLabel
        binding.btnSave.text = LanguageHolder.instance.save
        binding.agePicker.value = AccountManager.currentUser?.intAge?.takeIf { it > 0 } ?: 30
        binding.btnSave.onClick {
            activity.viewModel.modiUserInfo(3, binding.agePicker.value.toString())
            dismiss()
        }
    }

    fun showDialog() {
        XPopup.Builder(context).asCustom(this).show()
    }
}
