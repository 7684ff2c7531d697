/*
 * Drives the naming step of the customize flow: the title and button text come from
 * LanguageHolder, btnNext is handled by StepNameNextClick and the input by NameInputWatcher, and
 * both receive the binding. On each resume the input takes focus and the soft keyboard is
 * requested. A result for request code 1001 either shows an error toast or opens
 * CustomizeResultActivity with the returned CustomizeData and the host's fromPath, then finishes
 * the host activity.
 */
package com.solnevik.ralrolio.page.customize.fragment

import com.solnevik.core.utils.ext.toast
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.FragmentStepNameBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
import com.solnevik.ralrolio.page.customize.activity.CustomizeCallback
import com.solnevik.ralrolio.page.customize.activity.CustomizeResultActivity
import com.solnevik.ralrolio.page.customize.model.CustomizeData
import viewbinding.ViewBindingDelegate2

/**
 * 命名
 */
class StepNameFragment : BaseFragment() {

    private val binding by ViewBindingDelegate2(FragmentStepNameBinding::class.java, this)

    companion object {

        var instance: StepNameFragment? = null

        fun getStepNameFragment() = StepNameFragment()

    }

    override fun initListener() {
        binding.tvTitle.text = LanguageHolder.instance.stepNameTitle
        binding.btnNext.text = LanguageHolder.instance.finishButtonText
    }

    override fun initView() {

        binding.btnNext.onClick(StepNameNextClick(binding, this@StepNameFragment))

        binding.etInput.addTextChangedListener(NameInputWatcher(binding))

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unlike the other step fragments, this one keeps no reference to the host, so the check
        // only logs.
        if (context !is CustomizeCallback) Log.e("wzh", "$context must implement StepInterface")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_step_name, container, false)
    }


    override fun onResume() {
        super.onResume()
        // 设置焦点到输入框
        binding.etInput.run {
            // The field is made focusable in touch mode first; without that, requestFocus fails
            // while the device is in touch mode.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        // 安全地获取 WindowInsetsController
        val controller = ViewCompat.getWindowInsetsController(binding.etInput)
        // A null controller or a systemBarsBehavior of 0 is taken as not ready; the show is then
        // tried once more after 300 ms with a freshly looked-up controller, and is skipped without
        // error if that is still null.
        if (controller == null || controller.systemBarsBehavior == 0) {
            // 如果 WindowInsetsController 未准备好，稍微延迟显示键盘
            binding.etInput.postDelayed({
                ViewCompat.getWindowInsetsController(binding.etInput)
                    ?.show(WindowInsetsCompat.Type.ime())
            }, 300)
        } else {
            ViewCompat.getWindowInsetsController(binding.etInput)
                ?.show(WindowInsetsCompat.Type.ime())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request 1001 is handled. A code extra of 2001 shows
        // customizeErrorText, and any other code, including a missing one that reads as 0, goes on
        // to the result screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (data?.getIntExtra("code", 0) == 2001) {
                LanguageHolder.instance.customizeErrorText.toast()
            } else {
                // Requires a CustomizeData under "data", a CustomizeActivity host and a non-null
                // fromPath; if any is missing, the cast or the !! throws.
                val arguments = data?.getSerializableExtra("data") as CustomizeData
                CustomizeResultActivity.start(
                    requireContext(),
                    arguments,
                    (activity as CustomizeActivity).fromPath!!
                )
                // The host is finished after the result screen starts, so going back does not
                // return to the customize flow.
                requireActivity().finish()
            }
        }
    }
}
