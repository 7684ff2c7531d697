/*
 * Reports a tap on the recommended topic and opens ThematicDetailsActivity for it.
 */
package com.solnevik.ralrolio.page.home.adapter

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.solnevik.base.Report
import com.solnevik.ralrolio.page.home.views.ThematicDetailsActivity
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class HeaderRecommendThematicClick(private val adapter: HomeHeaderDelegate) :
    (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        Report.reportEvent("Home_CK", "button" to "推荐专题")
        TDAnalyticsManager.trackUIClick("首页-推荐专题")
        Intent(adapter.context, ThematicDetailsActivity::class.java).apply {
            // The recommended topic is always the first entry of projectList, so that list must be
            // non-null and non-empty.
            putExtra("projectData", adapter.projectList!![0])
            adapter.context.startActivity(this)
        }
    }
}
