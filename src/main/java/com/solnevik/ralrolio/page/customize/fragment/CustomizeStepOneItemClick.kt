package com.solnevik.ralrolio.page.customize.fragment

import com.solnevik.ralrolio.databinding.FragmentStepOneBinding
import com.solnevik.ralrolio.page.customize.model.EffectData

/**
 * A tap on the effect at a position of the step-one grid (the same order as EffectEnum): toggles it
 * in the choice, marks its row and hands the choice to StepOneOptionsListener.
 */
internal class CustomizeStepOneItemClick(
    private val binding: FragmentStepOneBinding,
    private val self: StepOneFragment
) : (Int) -> Unit {
    private val chosen = mutableListOf<EffectData.EffectEnum>()

    override fun invoke(position: Int) {
        val effect = EffectData.EffectEnum.values()[position]
        if (!chosen.remove(effect)) chosen.add(effect)
        binding.rlContent.findViewHolderForAdapterPosition(position)?.itemView?.isSelected = effect in chosen
        StepOneOptionsListener(binding, self).invoke(chosen.toList())
    }
}
