/*
 * Routes a view click by kind: kind 0 runs a callback on every click or only after `position`
 * rapid clicks, kind 1 toggles a RemindDialog weekday, and any other kind sets a CustomRatingBar
 * rating.
 */
package com.solnevik.core.utils.ext

import android.view.View
import android.widget.TextView

import com.solnevik.ralrolio.page.my.vm.RemindDialog
import com.solnevik.ralrolio.widget.CustomRatingBar

class ClickDispatcher(val payload: Any, val position: Int, val kind: Int) :
    View.OnClickListener {
    constructor(c: (View) -> Unit) : this(c,5,0)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val cb = payload as (View) -> Unit
                if (position==0){
                    cb(view)
                }else{
                    // 两次点击间隔小于400毫秒时累计点击次数
                    val currentTimeMillis = System.currentTimeMillis()
                    val diff = currentTimeMillis - lastClickTime
                    lastClickTime = currentTimeMillis

                    if (diff < 400) {
                        clickCount++
                    } else {
                        clickCount = 0
                    }
                    // A click within 400 ms of the previous one raises the count, otherwise the
                    // count restarts at 0. With the one-argument constructor's position 5, the
                    // fifth rapid click reaches 4 and fires, then both counters reset.
                    if (clickCount == position-1) {
                        cb(view)
                        //连续点击次数归零
                        lastClickTime = 0
                        clickCount = 0
                    }
                }

            }
            1 -> {
                payload as RemindDialog
                payload.toggleWeekday(view as TextView, position + 1)
            }
            else -> {
                payload as CustomRatingBar
                payload.rating = position
            }
        }
    }
}
