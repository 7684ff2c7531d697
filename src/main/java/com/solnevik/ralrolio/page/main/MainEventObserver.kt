/*
 * Passes observed values to MainActivity according to kind, which is fixed at construction. Kind 0
 * casts the value to SwitchHomeTabEvent and moves both the tab strip and the pager to the same
 * index. Any other kind casts it to WeekNoPayEvent and calls the VIP view model.
 */
package com.solnevik.ralrolio.page.main

import androidx.lifecycle.Observer
import com.solnevik.ralrolio.event.SwitchHomeTabEvent
import com.solnevik.ralrolio.event.WeekNoPayEvent

class MainEventObserver(val activity:MainActivity,val kind:Int):Observer<Any> {
    override fun onChanged(t: Any) {
        when(kind){
            0->{
                t as SwitchHomeTabEvent
                // Unknown tab names fall back to 0, like "home". Index 1 is never chosen here.
                val select = when (t.tab) {
                    "home" -> {
                        0
                    }
                    "find" -> {
                        2
                    }
                    "mine" -> {
                        3
                    }
                    else -> {
                        0
                    }
                }
                activity.mainActivityBinding.tabSwitch.selectTab(select, false)
                activity.mainActivityBinding.viewPager2.setCurrentItem(select, false)
            }
            else -> {
                t as WeekNoPayEvent
                activity.vipViewModel.handleWeekNoPay()
            }
        }
    }

}
