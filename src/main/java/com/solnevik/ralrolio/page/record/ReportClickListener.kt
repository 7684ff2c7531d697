/*
 * Shows an explanation dialog for one entry of the report table and logs the tap to two analytics
 * trackers first. Action 0 explains the training index, and any other action explains the
 * transformation.
 */
package com.solnevik.ralrolio.page.record

import android.view.View
import com.solnevik.base.Report
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.common.dialog.CommonTipsDialog
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class ReportClickListener(private val fragment: ReportFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        // Only 0 is checked explicitly, so every other action code falls through to the
        // transformation tip.
        when(action){
            0 -> {
                TDAnalyticsManager.trackUIClick("报告table-训练指数解释")
                Report.reportEvent("Report_Table_CK", "button" to "训练指数解释")

                // The dialog hides its negative button and shows the localized tip text from
                // LanguageHolder.
                CommonTipsDialog(fragment.requireContext()).apply {
                    title = ""
                    content = LanguageHolder.instance.trainingIndexTip
                    negativeVisible = false
                    // The positive text is replaced only when confirmText is non-null and not
                    // empty, otherwise positiveText keeps the value CommonTipsDialog gives it.
                    LanguageHolder.instance.confirmText?.let {
                        if (it.isNotEmpty()) {
                            positiveText = it
                        }
                    }
                    // The lambda is empty, so the positive button runs no extra code of its own.
                    positiveAction = {
                    }
                }.show()
                return
            }
            else -> {
                TDAnalyticsManager.trackUIClick("报告table-蜕变解释")
                Report.reportEvent("Report_Table_CK", "button" to "蜕变解释")
                CommonTipsDialog(fragment.requireContext()).apply {
                    title = ""
                    content = LanguageHolder.instance.transformTip
                    negativeVisible = false
                    LanguageHolder.instance.confirmText?.let {
                        if (it.isNotEmpty()) {
                            positiveText = it
                        }
                    }
                    positiveAction = {
                    }
                }.show()
            }
        }
    }
}
