/*
 * Turns scroll changes on the VIP page into analytics: each change sends a once-per-page report,
 * and the first change while isReady is set also sends a UI click track.
 */
package com.solnevik.ralrolio.page.vip

import android.view.View
import com.solnevik.base.Report
import com.solnevik.report.thinkingdata.TDAnalyticsManager

/**
 * vip 滑动事件监听
 * */
class ScrollListener(val activity: VipActivity) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        //滑动打点
        Report.reportEventOnceForPage(activity.activityContext, "Member_CK", "slide", "button" to "滑动")
        //滑动第一次监听
        if (activity.isReady) {
            // Cleared before tracking so only one track fires per isReady.
            activity.isReady = false
            TDAnalyticsManager.trackUIClick("会员页-滑动")
        }
    }
}
