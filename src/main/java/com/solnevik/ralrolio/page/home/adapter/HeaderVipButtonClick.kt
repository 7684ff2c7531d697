/*
 * Reports a tap on the premium button and opens the VIP page with the HomeAD source label.
 */
package com.solnevik.ralrolio.page.home.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.solnevik.base.Report
import com.solnevik.ralrolio.page.vip.VipActivity

class HeaderVipButtonClick(private val adapter: HomeHeaderDelegate) :
    (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        Report.reportEvent("Home_CK", "button" to "享高级版")
        VipActivity.launch(adapter.context, "HomeAD")
    }
}
