/*
 * Lets the user pick one or more face areas in the customize flow. Each of the seven area labels
 * gets its own click class, which is given this fragment and the binding, and selectedPlaces holds
 * the chosen PlaceEnum values. toggleSelection keeps each label's selected state and btnNext's
 * enabled state in line with that list. btnNext goes to StepTwoAgeClick, and its text depends on
 * UserPreferences.isFirstCustomize. A request-1001 result is handled the same way as in the naming
 * step: an error toast for code 2001, otherwise the result screen followed by finishing the host.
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
import android.widget.TextView
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.FragmentStepTwoBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
import com.solnevik.ralrolio.page.customize.activity.CustomizeCallback
import com.solnevik.ralrolio.page.customize.activity.CustomizeResultActivity
import com.solnevik.ralrolio.page.customize.model.CustomizeData
import com.solnevik.ralrolio.page.customize.model.PlaceData.PlaceEnum
import com.solnevik.ralrolio.utils.preference.UserPreferences
import viewbinding.ViewBindingDelegate2

class StepTwoFragment : BaseFragment() {

    private val binding by ViewBindingDelegate2(FragmentStepTwoBinding::class.java, this)
    /**
     * Entries keep the order in which areas were picked, and toggleSelection never adds the same
     * area twice.
     */
    var selectedPlaces = ArrayList<PlaceEnum>()

    companion object {

        var instance: StepTwoFragment? = null

        fun getStepTwoFragment() = StepTwoFragment()

    }

    override fun initListener() {
        binding.run {
            tvTitle.text = LanguageHolder.instance.stepTwoTitle
            btnNext.text =
                if (UserPreferences.isFirstCustomize) LanguageHolder.instance.nextButtonText else LanguageHolder.instance.finishButtonText
            tvForehead.text = LanguageHolder.instance.foreheadText
            tvEyes.text = LanguageHolder.instance.eyesText
            tvNose.text = LanguageHolder.instance.noseText
            tvMouth.text = LanguageHolder.instance.mouthText
            tvCheek.text = LanguageHolder.instance.cheekText
            tvLowerJaw.text = LanguageHolder.instance.lowerJawText
            tvNeck.text = LanguageHolder.instance.neckText
        }
    }

    override fun initView() {

        binding.run {

            btnNext.onClick(StepTwoAgeClick(this@StepTwoFragment))
            tvForehead.onClick(StepTwoForeheadClick(this@StepTwoFragment, this))
            tvEyes.onClick(StepTwoEyesClick(this@StepTwoFragment, this))
            tvNose.onClick(StepTwoNoseClick(this@StepTwoFragment, this))
            tvMouth.onClick(StepTwoMouthClick(this@StepTwoFragment, this))
            tvCheek.onClick(StepTwoCheekClick(this@StepTwoFragment, this))
            tvLowerJaw.onClick(StepTwoLowerJawClick(this@StepTwoFragment, this))
            tvNeck.onClick(StepTwoNeckClick(this@StepTwoFragment, this))

        }
    }

    /**
     * Flips whether placeEnum is in the list. For example, with only one area chosen, toggling
     * that area empties the list, deselects its label and disables btnNext; toggling any area then
     * gives a one-entry list and enables btnNext again.
     */
    fun toggleSelection(view: TextView, placeEnum: PlaceEnum) {
        if (selectedPlaces.contains(placeEnum)) {
            selectedPlaces.remove(placeEnum)
        } else {
            selectedPlaces.add(placeEnum)
        }
        // The label's state is read back from the list rather than flipped, so it always matches
        // the data after the toggle.
        view.isSelected = selectedPlaces.contains(placeEnum)
        binding.btnNext.run {
            // btnNext is enabled and marked selected exactly when at least one area is chosen, so
            // it cannot be clicked with none.
            isEnabled = selectedPlaces.isNotEmpty()
            isSelected = selectedPlaces.isNotEmpty()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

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
                requireActivity().finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a CustomizeCallback is only logged, leaving stepListener null.
        if (context !is CustomizeCallback) Log.e("wzh", "$context must implement StepInterface")
        else
            stepListener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_step_two, container, false)
    }

    var stepListener: CustomizeCallback? = null

    override fun onDestroy() {
        super.onDestroy()
        // A new empty list replaces the old one, which drops every selection; a reference taken
        // earlier still holds the old entries.
        selectedPlaces = ArrayList()
    }
}
