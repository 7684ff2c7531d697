/*
 * Enables submit at full opacity when the nickname field has text, and disables it and dims it
 * when the field is empty.
 */
package com.solnevik.ralrolio.page.my.views

import android.text.Editable
import android.text.TextWatcher

class NickNameWatcher(private val activity: ModiNickNameActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        activity.binding.run {
            // Reads etNick rather than s. The watcher is added after the field's initial setText,
            // so it first runs on the first edit.
            if (etNick.text.toString().isEmpty()) {
                tvSubmit.isEnabled = false
                tvSubmit.alpha = 0.6F
            } else {
                tvSubmit.isEnabled = true
                tvSubmit.alpha = 1F
            }
        }
    }
}
