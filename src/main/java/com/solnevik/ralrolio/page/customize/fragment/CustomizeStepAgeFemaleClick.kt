/*
 * Handler for the female option on the age step. It selects only the female row and records the
 * choice on the fragment.
 */
package com.solnevik.ralrolio.page.customize.fragment

import android.widget.RelativeLayout
import com.solnevik.ralrolio.databinding.FragmentStepAgeBinding

internal class CustomizeStepAgeFemaleClick(
    private val binding: FragmentStepAgeBinding,
    private val self: CustomizeStepAgeFragment
) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        binding.genderMale.isSelected = false
        binding.genderFemale.isSelected = true
        binding.genderNoOpen.isSelected = false

        // CustomizeStepAgeNextClick later saves this value to UserPreferences.
        self.gender = "female"
    }
}
