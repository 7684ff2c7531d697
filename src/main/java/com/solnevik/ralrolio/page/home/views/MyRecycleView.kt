/*
 * A RecyclerView subclass that watches each gesture's direction: it stores the down position and,
 * on every move that is more horizontal than vertical, clears any intercept block on its
 * ancestors, while the intercept decision itself stays with RecyclerView.
 */
package com.solnevik.ralrolio.page.home.views

import com.solnevik.core.utils.ext.dp
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView


class MyRecycleView @JvmOverloads constructor(context: Context, attr: AttributeSet) :
    RecyclerView(context, attr) {

    private var touchStartX = 0F
    private var touchStartY = 0F

    init {
        20.dp
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                //记录第一次按下时的位置
                touchStartX = ev.x
                touchStartY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                //记录第二次滑动时手指的位置
                val moveX = ev.x
                val moveY = ev.y
                // A move counts as horizontal when its x distance from the down point is larger,
                // e.g. down (10,10), move (40,20): 30 > 10.
                if (Math.abs(moveX - touchStartX) > Math.abs(moveY - touchStartY)) {
                    requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
