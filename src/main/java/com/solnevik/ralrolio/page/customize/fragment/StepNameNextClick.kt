/*
 * Handler for the next button on the name step. It logs a click event, stores the typed name and
 * sets the first-customize and skip flags, then opens the analysis activity for a result.
 */
package com.solnevik.ralrolio.page.customize.fragment

import android.content.Intent
import android.widget.TextView
import com.solnevik.base.Report
import com.solnevik.ralrolio.databinding.FragmentStepNameBinding
import com.solnevik.ralrolio.page.customize.activity.CustomizeStepAnalysisActivity
import com.solnevik.ralrolio.utils.preference.UserPreferences

internal class StepNameNextClick(
    private val binding: FragmentStepNameBinding,
    private val self: StepNameFragment
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // The event carries a fixed button label as its only parameter.
        Report.reportEvent("Custom_Name_CK", "button" to "开始定制")
        val username = binding.etInput.text.toString()
        // The text is stored as typed, even when it is empty.
        UserPreferences.customizeName = username
        UserPreferences.isFirstCustomize = false

        UserPreferences.skipCustomize = true
        // Request code 1001 tags the result that is delivered back to this fragment.
        self.startActivityForResult(
            Intent(
                self.requireContext(),
                CustomizeStepAnalysisActivity::class.java
            ), 1001
        )
    }
}
