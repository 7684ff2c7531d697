/*
 * Gathers a gender and an age on one step of the customize flow. The three gender views act as a
 * radio group: each click handler selects its own view, clears the other two and sets the gender
 * string. The age picker starts at 30. Pressing Next saves both values and asks the host activity,
 * captured in onAttach, to open the name step.
 */
package com.solnevik.ralrolio.page.customize.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.FragmentStepAgeBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
import com.solnevik.ralrolio.page.customize.activity.CustomizeCallback
import com.solnevik.ralrolio.utils.preference.UserPreferences
import viewbinding.ViewBindingDelegate2

/**
 * Step screen that collects gender and age, then writes both to UserPreferences when Next is
 * pressed.
 */
class CustomizeStepAgeFragment : BaseFragment() {
    private val binding by ViewBindingDelegate2(FragmentStepAgeBinding::class.java, this)
    var stepListener: CustomizeCallback? = null
    /**
     * Starts as "female" to match the female view that initView preselects, so pressing Next
     * without tapping a gender stores a value that agrees with the screen.
     */
    var gender: String = "female"

    companion object {
        var instance: CustomizeStepAgeFragment? = null

        /**
         * Builds a new fragment on each call.
         */
        fun getCustomizeStepAgeFragment() = CustomizeStepAgeFragment()
    }

    /**
     * Fills the title, the Next button and the three gender labels with localized strings from
     * LanguageHolder; the click handlers are set in initView.
     */
    override fun initListener() {
        binding.tvTitle.text = LanguageHolder.instance.customizeAgeTitle
        binding.btnNext.text = LanguageHolder.instance.next
        binding.tvGenderFemale.text = LanguageHolder.instance.genderFemale
        binding.tvGenderMale.text = LanguageHolder.instance.genderMale
        binding.tvGenderUnknown.text = LanguageHolder.instance.genderUnknown
    }


    override fun initView() {

        // The picker value is read when Next is tapped, so the last age the user scrolled to is
        // the one stored. If no callback host was attached, stepListener is null: both values are
        // still saved, but the page does not change.
        binding.btnNext.onClick {
            UserPreferences.customizeGender = gender
            UserPreferences.customizeAge = binding.agePicker.value
            (stepListener as CustomizeActivity?)?.goToPage(CustomizeActivity.PageEnum.NAME_STEP)
        }

        binding.genderFemale.isSelected = true
        // Reset to 30 every time initView runs, so a previous choice is not restored here.
        binding.agePicker.value = 30

        binding.genderMale.onClick {
            binding.genderMale.isSelected = true
            binding.genderFemale.isSelected = false
            binding.genderNoOpen.isSelected = false
            gender = "male"
        }
        binding.genderFemale.onClick {
            binding.genderFemale.isSelected = true
            binding.genderMale.isSelected = false
            binding.genderNoOpen.isSelected = false
            gender = "female"
        }
        // The third option stores the literal "Pnts" as its gender value.
        binding.genderNoOpen.onClick {
            binding.genderNoOpen.isSelected = true
            binding.genderFemale.isSelected = false
            binding.genderMale.isSelected = false
            gender = "Pnts"
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a CustomizeCallback is only logged, which leaves stepListener null.
        if (context is CustomizeCallback) {
            stepListener = context
        } else {
            Log.e("dev", "$context must implement StepInterface")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_step_age, container, false)
    }


}
