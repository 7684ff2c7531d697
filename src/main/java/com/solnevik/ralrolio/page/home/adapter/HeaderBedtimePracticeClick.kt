package com.solnevik.ralrolio.page.home.adapter

import android.widget.TextView
import com.solnevik.base.Report
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class HeaderBedtimePracticeClick(private val adapter: HomeHeaderDelegate) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // The second entry is the bedtime practice, so a list without one does nothing.
        adapter.userPlanItems ?: return
        if (adapter.userPlanItems!!.size < 2) return
        Report.reportEvent("Home_CK", "button" to "睡前练习")
        TDAnalyticsManager.trackUIClick("首页-睡前练习")
        adapter.onPlanSelected?.invoke(adapter.userPlanItems!![1]!!.packageId)
    }
}
