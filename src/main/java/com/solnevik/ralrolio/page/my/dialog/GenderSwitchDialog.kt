package com.solnevik.ralrolio.page.my.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.DialogLanguageSwitchBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.my.genderswitch.GenderSwitchAdapter
import com.solnevik.ralrolio.page.my.model.GenderModel
import com.solnevik.ralrolio.page.my.views.ProfileActivity

/**
 * Gender choice for the profile, in the language dialog's layout: the user's gender starts
 * checked, Save hands the checked one to the listener.
 */
class GenderSwitchDialog(activity: ProfileActivity) : BottomPopupView(activity) {
    private val adapter = GenderSwitchAdapter()
    private val binding by lazy { DialogLanguageSwitchBinding.bind(popupImplView) }
    private var onGenderSelected: ((String) -> Unit)? = null

    fun setOnGenderSelectedListener(listener: (String) -> Unit) {
        onGenderSelected = listener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_language_switch

    override fun onCreate() {
        binding.tvTitle.text = LanguageHolder.instance.genderLabel
        binding.btnSave.text = LanguageHolder.instance.save
        binding.rvLanguage.layoutManager = LinearLayoutManager(context)
        binding.rvLanguage.adapter = adapter
        adapter.selectGender(GenderModel().setGender(AccountManager.currentUser?.gender))
        binding.btnSave.onClick {
            val checked = adapter.items.firstOrNull { (it as GenderModel).check } as GenderModel?
            if (checked != null) onGenderSelected?.invoke(checked.gender)
            dismiss()
        }
    }
}
