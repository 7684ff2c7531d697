/*
 * Handles a tap on a meal card by reporting the click and then opening the meal's url full screen
 * in WebActivity from the adapter's context.
 */
package com.solnevik.ralrolio.page.home.adapter

import com.lihang.ShadowLayout
import com.solnevik.base.Report
import com.solnevik.ralrolio.page.home.data.MealsData
import com.solnevik.ralrolio.page.web.WebActivity
import navigation.WebNavigator
import com.solnevik.report.thinkingdata.TDAnalyticsManager

/**
 * 用餐区域 点击事件
 */
internal class MealCardClick(private val adapter: BeautyAdapter, private val data: MealsData) : (ShadowLayout) -> Unit {
    override fun invoke(it: ShadowLayout) {
       //上报用户点击
        if (data.title.isNullOrEmpty().not()) {
            Report.reportEvent("Home_CK", "button" to "膳食板块")
            TDAnalyticsManager.trackUIClick("首页-膳食板块")
        }
        // Navigation runs outside the title check, so a card with a null or empty title still
        // opens its page without being reported.
        WebNavigator.open(WebActivity, adapter.context, url = data.url, fullScreen = true)

    }
}
