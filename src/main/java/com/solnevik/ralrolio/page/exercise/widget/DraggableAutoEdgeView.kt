package com.solnevik.ralrolio.page.exercise.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * The floating window of the lesson player: it starts at the right screen edge, can be dragged, and
 * on release snaps to the nearer left or right edge. A tap that did not drag is a click.
 */
class DraggableAutoEdgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val screenWidth: Int get() = resources.displayMetrics.widthPixels
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    // Placed at the right edge once it first has a size (it starts hidden, so it has none before it shows).
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (oldw == 0 && w > 0) post(PostedViewAction(this, PostedViewAction.MODE_DRAGGABLE_EDGE_VIEW))
    }

    // The window takes every touch, so its content (camera preview or video) never handles one.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (dragging || abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    dragging = true
                    translationX += dx
                    translationY += dy
                    downX = event.rawX
                    downY = event.rawY
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    val toRight = translationX + width / 2f > screenWidth / 2f
                    animate().translationX(if (toRight) (screenWidth - width).toFloat() else 0f).setDuration(200).start()
                } else {
                    performClick()
                }
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
