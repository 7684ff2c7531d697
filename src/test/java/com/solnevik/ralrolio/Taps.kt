package com.solnevik.ralrolio

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

/**
 * A finger's tap at the middle of [view] where it lies on screen, dispatched through the page's own layout (the child
 * of the window's content that holds it), so that a token-expiry popup left pending by an earlier test can't take it.
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
    var page = view
    while ((page.parent as? View)?.id.let { it != null && it != android.R.id.content }) page = page.parent as View
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val origin = IntArray(2).also { page.getLocationInWindow(it) }
    val x = at[0] - origin[0] + view.width / 2f
    val y = at[1] - origin[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        val event = MotionEvent.obtain(time, time, it, x, y, 0)
        page.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}
