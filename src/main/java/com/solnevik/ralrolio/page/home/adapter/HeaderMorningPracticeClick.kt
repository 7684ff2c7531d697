/*
 * Opens the package of the first user plan item through onPlanSelected, and reports the tap before
 * doing so.
 */
package com.solnevik.ralrolio.page.home.adapter

import android.widget.TextView
import com.solnevik.base.Report
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class HeaderMorningPracticeClick(private val adapter: HomeHeaderDelegate) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // With no items there is nothing to open, so the tap is ignored and nothing is reported.
        adapter.userPlanItems ?: return
        if(adapter.userPlanItems!!.isEmpty()) return

        Report.reportEvent("Home_CK", "button" to "晨间练习")
        TDAnalyticsManager.trackUIClick("首页-晨间练习")
        adapter.onPlanSelected?.invoke(adapter.userPlanItems!![0]!!.packageId)
    }
}
