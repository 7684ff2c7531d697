/*
 * Shows a bottom popup that lists the languages and applies the one the user saves. On save, the
 * checked code is compared with the current one. Only when they differ is the language applied,
 * stored in AppPrefs and every tracked activity rebuilt. The popup closes in both cases.
 */
package com.solnevik.ralrolio.language.dialog

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.core.utils.ActivityStack
import com.solnevik.core.utils.AppPrefs
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.DialogLanguageSwitchBinding
import com.solnevik.ralrolio.language.Language
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.language.adapter.LanguageSwitchAdapter
import com.solnevik.ralrolio.language.model.LanguageModel


/**
 * 语言切换弹窗
 */
class LanguageSwitchDialog(context: Context) : BottomPopupView(context) {
    private val adapterLazy: Lazy<LanguageSwitchAdapter> = lazy { LanguageSwitchAdapter() }
    private val adapter by adapterLazy
    /**
     * The binding is made lazily, so it is taken from popupImplView on first use in onCreate,
     * after the popup has inflated the layout named by getImplLayoutId.
     */
    private val bindingLazy = lazy { DialogLanguageSwitchBinding.bind(popupImplView) }
    private val binding by bindingLazy
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_language_switch
    }

    override fun onCreate() {
        binding.rvLanguage.layoutManager = LinearLayoutManager(context)
        binding.rvLanguage.adapter = adapter
        binding.tvTitle.text = LanguageHolder.instance.languageTitle
        binding.btnSave.text = LanguageHolder.instance.save
        binding.btnSave.onClick {
            val language = Language.instance
            // Falls back to the first entry when nothing is checked
            val currentCode = ((adapter.items.find { (it as LanguageModel).check } ?: adapter.items[0]) as LanguageModel).code
            // When the language already in use is chosen, the rebuild is skipped, so saving
            // without a change only closes the popup.
            if (currentCode != language.languageCode) {
                language.languageCode = currentCode
                language.applyLanguage(false)
                AppPrefs.put(language.languageCode, "language")
                // Every open screen is rebuilt, so each one reads its texts in the new language.
                ActivityStack.instance.activityStack.toList().forEach { it.recreate() }
            }
            dismiss()
        }
    }
}
