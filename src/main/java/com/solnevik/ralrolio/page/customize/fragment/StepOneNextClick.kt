/*
 * Handler for the next button on step one. It publishes the fragment's selected options to
 * FaceConstants.resultList and moves to step two.
 */
package com.solnevik.ralrolio.page.customize.fragment

import android.widget.TextView
import com.solnevik.ralrolio.FaceConstants
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity

internal class StepOneNextClick(private val self: StepOneFragment) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // This throws if options is still null.
        FaceConstants.resultList = self.options!!
        self.stepListener!!.goToPage(CustomizeActivity.PageEnum.TWO_STEP)
    }
}
