/*
 * A RecyclerView whose scrolling can be switched off at run time; while scrollEnabled is false it
 * neither intercepts nor handles touches, so gestures are not consumed here.
 */
package com.solnevik.ralrolio.page.detect.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    //是否允许滑动
    var scrollEnabled: Boolean = true
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        //return false：不拦截, true：拦截
        return if (scrollEnabled) {
            super.onInterceptTouchEvent(ev)
        } else false
        //禁止滑动时返回false，不拦截事件
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Returning false means this view does not consume the gesture, so the touch goes back to
        // its parent.
        return if (scrollEnabled) {
            super.onTouchEvent(e)
        } else false
    }
}
