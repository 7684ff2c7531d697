/*
 * Reports a tap on an extra-training card and opens its course introduction with the id, parts and
 * title it receives.
 */
package com.solnevik.ralrolio.page.home.adapter

import com.solnevik.base.Report
import com.solnevik.ralrolio.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.ralrolio.page.courseinstruction.start
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class HeaderTrainBoardClick(private val adapter: HomeHeaderDelegate) :
    (Int, ArrayList<String>, String?) -> Unit {
    override fun invoke(id: Int, parts: ArrayList<String>, title: String?) {
        Report.reportEvent("Home_CK", "button" to "加练板块")
        TDAnalyticsManager.trackUIClick("首页-加练板块")
        // The boolean is false here, while HeaderPlanClick passes true for plan days.
        CourseIntroductionActivity.checkLauncher.start(adapter.context, id, title, parts, false, "精选")
    }

}
