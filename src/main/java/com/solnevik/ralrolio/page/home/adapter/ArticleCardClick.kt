/*
 * Handles a tap on an article card by first sending the article's view and click events through
 * both Report and TDAnalyticsManager, then opening the article's url in WebActivity from the
 * binding's root context.
 */
package com.solnevik.ralrolio.page.home.adapter

import android.widget.FrameLayout
import com.solnevik.base.Report
import com.solnevik.ralrolio.databinding.ItemBeautyArticalBinding
import com.solnevik.ralrolio.page.main.model.Article
import com.solnevik.ralrolio.page.web.WebActivity
import navigation.WebNavigator
import com.solnevik.report.thinkingdata.TDAnalyticsManager

/**
 * 文章卡片 item 点击事件
 */
internal class ArticleCardClick(
    private val data: Article,
    private val binding: ItemBeautyArticalBinding
) : (FrameLayout) -> Unit {
    override fun invoke(it: FrameLayout) {
        Report.reportEvent("Article_IM")
        TDAnalyticsManager.trackUILaunch("文章详情页",null)
        // orEmpty turns a null eventTracking into an empty title for Report, whereas the
        // TDAnalyticsManager event below passes eventTracking as it is.
        Report.reportEvent("Article_amt", "title" to data.eventTracking.orEmpty())
        TDAnalyticsManager.track("article_amt"){
            put("name", data.eventTracking)
        }
        WebNavigator.open(
            WebActivity,
            binding.root.context,
            title = " ",
            url = data.url
        )
    }
}
