/*
 * Click handler for the forehead label: it ignores the passed view and hands binding.tvForehead
 * and FOREHEAD to the fragment's toggleSelection.
 */
package com.solnevik.ralrolio.page.customize.fragment

import android.widget.TextView
import com.solnevik.ralrolio.databinding.FragmentStepTwoBinding
import com.solnevik.ralrolio.page.customize.model.PlaceData

class StepTwoForeheadClick(private val fragment: StepTwoFragment, private val binding: FragmentStepTwoBinding) :
    (TextView) -> Unit {
    override fun invoke(view: TextView) {
        fragment.toggleSelection(binding.tvForehead, PlaceData.PlaceEnum.FOREHEAD)
    }

}
