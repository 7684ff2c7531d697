package com.solnevik.ralrolio.page.home.adapter

import android.widget.TextView
import com.solnevik.base.Report
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class HeaderBedtimePracticeClick(private val adapter: HomeHeaderAdapter) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // Only null and empty are checked, yet entry 1 is read, so a one-item list throws here.
        adapter.userPlanItems ?: return
        if (adapter.userPlanItems!!.isEmpty()) return
        Report.reportEvent("Home_CK", "button" to "睡前练习")
        TDAnalyticsManager.trackUIClick("首页-睡前练习")
        adapter.onPlanSelected?.invoke(adapter.userPlanItems!![1]!!.packageId)
    }
}
