/*
 * Checks the name field after each edit. The Next button is enabled and selected only while the
 * text is non-empty, and a toast with the length limit appears once the text reaches
 * UserPreferences.customizeNameLimit characters.
 */
package com.solnevik.ralrolio.page.customize.fragment

import android.text.Editable
import android.text.TextWatcher
import com.solnevik.core.utils.ext.toast
import com.solnevik.ralrolio.databinding.FragmentStepNameBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.utils.preference.UserPreferences

class NameInputWatcher(val binding: FragmentStepNameBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val name = s.toString()
        binding.btnNext.isEnabled = name.isNotEmpty()
        binding.btnNext.isSelected = name.isNotEmpty()
        // The check is >=, so with a limit of 10 the toast shows at the tenth character and again
        // on every later edit while the length stays at 10 or more.
        if (name.length >= UserPreferences.customizeNameLimit) {
            // Shows a toast with the localized length limit message
            (LanguageHolder.instance.json?.getString("customize_toast_name_limit")
                ?: "Maximum {number} characters").replace(
                "{number}",
                UserPreferences.customizeNameLimit.toString()
            ).toast()
        }

    }
}
