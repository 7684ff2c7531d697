/*
 * Reports a tap on a topic card and opens ThematicDetailsActivity with that card's ProjectData
 * under the projectData extra.
 */
package com.solnevik.ralrolio.page.home.adapter

import android.content.Intent
import com.solnevik.base.Report
import com.solnevik.ralrolio.page.home.data.ProjectData
import com.solnevik.ralrolio.page.home.views.ThematicDetailsActivity
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class HeaderThematicClick(private val adapter: HomeHeaderDelegate) :
    (ProjectData) -> Unit {
    override fun invoke(it: ProjectData) {
        Report.reportEvent("Home_CK", "button" to "专题板块")
        TDAnalyticsManager.trackUIClick("首页-专题板块")
        Intent(adapter.context, ThematicDetailsActivity::class.java).apply {
            // This uses the same extra key as HeaderRecommendThematicClick, so the details screen
            // reads both the same way.
            putExtra("projectData", it)
            adapter.context.startActivity(this)
        }
    }
}
