package com.solnevik.ralrolio.page.customize.activity

import androidx.viewpager2.widget.ViewPager2
import com.solnevik.report.thinkingdata.TDAnalyticsManager

/**
 * Logs the launch of each customization page as it is shown, under the page names the skip event
 * uses.
 */
class CustomizePageChangeListener(private val activity: CustomizeActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        TDAnalyticsManager.trackUILaunch(
            when (position) {
                CustomizeActivity.PageEnum.ONE_STEP.value -> "定制效果页"
                CustomizeActivity.PageEnum.TWO_STEP.value -> "定制部位页"
                CustomizeActivity.PageEnum.AGE_STEP.value -> "定制年龄性别页"
                else -> "定制昵称页"
            }, activity.fromPath
        )
    }
}
