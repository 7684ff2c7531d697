/*
 * Lets the user edit their nickname and returns the new value to the caller. initView fills the
 * field from the current account and wires up the keyboard and text listeners. Submit stores the
 * chosen name in nickName and requests the update. observe reads that same field when the result
 * arrives: on success it sets RESULT_OK with the name, otherwise it toasts the message, and it
 * closes the screen either way.
 */
package com.solnevik.ralrolio.page.my.views

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels

import com.solnevik.core.utils.ext.toast
import com.solnevik.core.BaseActivity
import com.solnevik.ralrolio.databinding.ActivityModiNicknameBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.my.vm.ProfileVm

import viewbinding.ViewBindingDelegate

class ModiNickNameActivity : BaseActivity() {
    private val viewModel: ProfileVm by viewModels()
    /**
     * Public because KeyboardLayoutListener and NickNameWatcher reach tvSubmit through it.
     */
    val binding by ViewBindingDelegate(ActivityModiNicknameBinding::class.java)
    private var nickName: String = ""

    override fun initView() {
        binding.run {
            include.stateBarName.text =
                LanguageHolder.instance.modifyNickname
            tvSubmit.text = LanguageHolder.instance.submit
            etNick.setText(AccountManager.currentUser?.nickName.orEmpty())
            // The hint keeps the original nickname so submit can detect unchanged text.
            etNick.hint = etNick.text.toString()
            etNick.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(this, this@ModiNickNameActivity))
            etNick.addTextChangedListener(NickNameWatcher(this@ModiNickNameActivity))
            etNick.requestFocus()
            tvSubmit.setOnClickListener {//确认
                showLoading()
                // Empty or unchanged text sends an empty name: with a current name of Ann,
                // submitting Ann yields "".
                nickName = if (etNick.text.toString().isNotEmpty() && etNick.text.toString() != etNick.hint) {
                    etNick.text.toString()
                } else {
                    ""
                }
                viewModel.modiUserInfo(0, nickName)
            }
        }
    }

    override fun observe() {
        super.observe()
        viewModel.modiUserInfoResult.observe(this) { result ->
            hideProcessingDialog()
            if (result.isSuccess) {
                val intent = Intent()
                intent.putExtra("name_modi", nickName)
                setResult(Activity.RESULT_OK, intent)
            } else
                result.message.toast()
            finish()
        }
    }
}
