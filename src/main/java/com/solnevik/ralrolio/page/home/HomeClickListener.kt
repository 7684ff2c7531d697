/*
 * Routes taps on MainFragment's home screen by a click type fixed at construction. Types 0 to 6
 * each pass one face-part key to fragment.jumpToSpecialPart. Any other value logs a re-customize
 * click to both analytics reporters, then opens customization for members and the VIP screen for
 * everyone else.
 */
package com.solnevik.ralrolio.page.home

import android.view.View
import com.solnevik.base.Report
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.vip.VipActivity
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class HomeClickListener(val fragment: MainFragment,val clickType: Int) : View.OnClickListener{

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                fragment.jumpToSpecialPart("forehead")
            }

            1 -> {
                fragment.jumpToSpecialPart("cheek")
            }

            2 -> {
                fragment.jumpToSpecialPart("eye")
            }

            3 -> {
                fragment.jumpToSpecialPart("mouth")
            }

            4 -> {
                fragment.jumpToSpecialPart("neck")
            }

            5 -> {
                fragment.jumpToSpecialPart("lowerjaw")
            }

            6 -> {
                fragment.jumpToSpecialPart("nose")
            }

            else -> {
                // Both events are logged before the membership branch, so members and non-members
                // alike are counted.
                Report.reportEvent("Home_CK", "button" to "重新定制")
                TDAnalyticsManager.trackUIClick("首页-重新定制")
                // requireContext throws if the fragment is detached when the tap arrives.
                if (AccountManager.isMember()) {
                    CustomizeActivity.start(fragment.requireContext(), "首页", true)
                } else {
                    VipActivity.launch(fragment.requireContext(), "Recustomize")
                }

            }
        }
    }
}
