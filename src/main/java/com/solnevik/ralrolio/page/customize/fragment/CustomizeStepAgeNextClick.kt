/*
 * Handler for the next button on the age step. It saves the picker value and the chosen gender to
 * UserPreferences, then moves to the name step.
 */
package com.solnevik.ralrolio.page.customize.fragment

import android.widget.TextView
import com.solnevik.ralrolio.databinding.FragmentStepAgeBinding
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
import com.solnevik.ralrolio.utils.preference.UserPreferences

internal class CustomizeStepAgeNextClick(
    private val binding: FragmentStepAgeBinding,
    private val self: CustomizeStepAgeFragment
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        UserPreferences.customizeAge =
            binding.agePicker.value
        // This throws if the fragment's gender is still null when next is tapped.
        UserPreferences.customizeGender = self.gender!!
        self.stepListener!!.goToPage(CustomizeActivity.PageEnum.NAME_STEP)
    }
}
