/*
 * Opens the course introduction for the plan day stored as selectedDay on the delegate, but only
 * when that day may be started. Otherwise it shows a not-started tip.
 */
package com.solnevik.ralrolio.page.home.adapter

import com.solnevik.core.utils.ext.toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.solnevik.base.Report
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.ralrolio.page.courseinstruction.start
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class HeaderPlanClick(private val adapter: HomeHeaderDelegate) :
    (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        // planItems must be non-null here and selectedDay must be within its range, because both
        // are read without checks.
        val item = adapter.planItems!![adapter.selectedDay]
        // Only the first day or a day in training / already completed can be opened
        val lastDay = item.training == true || item.trainComplete == true || adapter.selectedDay == 0
        if(!lastDay){
            LanguageHolder.instance.dayNotStartedTip.toast()
            return
        }
        Report.reportEvent("Home_CK", "button" to "计划板块")
        TDAnalyticsManager.trackUIClick("首页-计划板块")
        // A plan item without an id opens nothing, even though the tap has already been reported.
        item.id?.also { id ->
            CourseIntroductionActivity.checkLauncher.start(
                adapter.context,
                id.toInt(),
                item.ssName,
                item.parts as ArrayList<String>,
                true,
                "计划"
            )
        }

    }

}
