/*
 * Receives the current effect selections on step one, enables or disables the next button, and
 * stores the list on the fragment for StepOneNextClick.
 */
package com.solnevik.ralrolio.page.customize.fragment

import com.solnevik.ralrolio.databinding.FragmentStepOneBinding
import com.solnevik.ralrolio.page.customize.model.EffectData

internal class StepOneOptionsListener(
    private val binding: FragmentStepOneBinding,
    private val self: StepOneFragment
) : (List<EffectData.EffectEnum>) -> Unit {
    override fun invoke(options: List<EffectData.EffectEnum>) {
        // An empty list disables and deselects the button.
        binding.btnNext.isEnabled = options.isNotEmpty()
        binding.btnNext.isSelected = options.isNotEmpty()

        self.options = options
    }
}
