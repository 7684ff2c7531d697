/*
 * Handles the continue tap on step two. It publishes the fragment's selected places through
 * FaceConstants.imageList, then opens the age page on a first customization or otherwise starts
 * the analysis activity with request code 1001.
 */
package com.solnevik.ralrolio.page.customize.fragment

import android.content.Intent
import android.widget.TextView
import com.solnevik.ralrolio.FaceConstants
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
import com.solnevik.ralrolio.page.customize.activity.CustomizeStepAnalysisActivity
import com.solnevik.ralrolio.utils.preference.UserPreferences

class StepTwoAgeClick(private val fragment: StepTwoFragment) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        FaceConstants.imageList = fragment.selectedPlaces
        if (UserPreferences.isFirstCustomize) {
            (fragment.stepListener!! as CustomizeActivity).goToPage(CustomizeActivity.PageEnum.AGE_STEP)
        } else {
            val intent = Intent(fragment.requireContext(), CustomizeStepAnalysisActivity::class.java)
            fragment.startActivityForResult(intent, 1001)
        }
        // Both flags are written after the branch, so the check above sees the earlier value; a
        // later tap goes to the analysis activity while isFirstCustomize stays false.
        UserPreferences.skipCustomize = true
        UserPreferences.isFirstCustomize = false
    }

}
