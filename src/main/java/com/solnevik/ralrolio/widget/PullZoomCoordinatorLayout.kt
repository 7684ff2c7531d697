/*
 * Coordinator layout that enlarges pullZoomView and secondaryZoomView while the user drags down,
 * but only while the caller has pulling set to true. The base size comes from pullZoomView's
 * measured size in onSizeChanged. Each move scales both views from that base and shifts them left
 * by half the extra width. Releasing animates back to the base. pullZoomingCallback reports
 * whether the drag has passed 100.dp, and pullZoomThresholdCallBack fires once the spring back
 * reaches 0 after such a drag.
 */
package com.solnevik.ralrolio.widget

import com.solnevik.core.utils.ext.dp
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class PullZoomCoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CoordinatorLayout(context, attrs, defStyleAttr) {

    private val zeroConstant = 0
    var pullZoomView: View? = null
    var secondaryZoomView: View? = null

    private var initialWidth: Int = 0
    private var initialHeight: Int = 0
    private var touchStartY: Float = zeroConstant.toFloat()
    var pulling:Boolean = false
    //是否正在拖动
    var pullZoomingCallback: ((Boolean) -> Unit)? = null
    //拖动阈值超过100
    private var thresholdReached:Boolean = false
    // 拖动与回弹动画的系数
    private val dragFactor = 0.4f
    private val animationFactor = 0.4f
    //拖动阈值回调
    var pullZoomThresholdCallBack: (() -> Unit)? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // When not pulling, 0 marks the start as unset, so the first move after pulling
                // turns on becomes the start point.
                touchStartY = if (pulling) {
                    event.y
                } else{
                    zeroConstant.toFloat()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (pulling && touchStartY == zeroConstant.toFloat()) {
                    touchStartY = event.y
                }
                if (pulling) {
                    // The zoom moves 0.4 px per px dragged; the threshold is reached once the zoom
                    // grows by 100.dp.
                    val zoomDelta = (event.y - touchStartY) * dragFactor
                    setZoom(zoomDelta)
                    // Recomputed on every move, so dragging back under 100.dp clears it. For
                    // example, 250 px of finger travel gives 100 px of zoom.
                    thresholdReached = zoomDelta >= 100.dp
                    pullZoomingCallback?.invoke(thresholdReached)
                }
            }

            MotionEvent.ACTION_UP -> {
                // Only a release below the start point springs back. This check runs whether or
                // not pulling is set.
                if (event.y > touchStartY) {
                    // The spring back runs from the current extra width to 0 and lasts 0.4 ms per
                    // px, e.g. 200 px gives 80 ms.
                    val zoomDelta = (pullZoomView?.width ?: 0) - initialWidth.toFloat()
                    val animator = ValueAnimator.ofFloat(zoomDelta, 0f)
                    try {
                        animator.duration = (zoomDelta * animationFactor).toLong()
                        animator.addUpdateListener {
                            setZoom(it.animatedValue as Float)
                            val zoom = it.animatedValue as Float
                            if (zoom  <= 0f && thresholdReached){
                                pullZoomThresholdCallBack?.invoke()
                            }
                        }
                        animator.start()
                    }catch (err:Exception){

                    }
                    // Tells the listener that the drag ended while the spring back begins.
                    pullZoomingCallback?.invoke(false)
                }
            }

        }

        // Touches always go on to super, so the zoom never consumes them and children still
        // scroll.
        return super.dispatchTouchEvent(event)
    }
    private fun setZoom(factor: Float) {
        // Negative growth, from an upward drag, clamps to the base size.
        if (factor < 0) { setZoom(0f); return }
        pullZoomView?.let {
            val layoutParams = it.layoutParams
            // Width becomes initialWidth + factor, and height scales by the same ratio. For
            // example, a 400×200 base with factor 100 gives 500×250 and a left margin of −50.
            layoutParams.width = ((initialWidth + factor) / initialWidth * initialWidth).toInt()
            layoutParams.height = ((initialWidth + factor) / initialWidth * initialHeight).toInt()
            // The view's layout params must be MarginLayoutParams, or this cast throws.
            val marginLayoutParams = layoutParams as MarginLayoutParams
            marginLayoutParams.setMargins(-(layoutParams.width - initialWidth) / 2, zeroConstant, zeroConstant, zeroConstant)
            it.layoutParams = layoutParams
        }
        // Sized from pullZoomView's base, not its own, so both views grow alike.
        secondaryZoomView?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = ((initialWidth + factor) / initialWidth * initialWidth).toInt()
            layoutParams.height = ((initialWidth + factor) / initialWidth * initialHeight).toInt()
            val marginLayoutParams = layoutParams as MarginLayoutParams
            marginLayoutParams.setMargins(-(layoutParams.width - initialWidth) / 2, zeroConstant, zeroConstant, zeroConstant)
            it.layoutParams = layoutParams
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        pullZoomView?.let {
            // The base is taken when this layout changes size, so a pullZoomView assigned later
            // keeps a zero base until the next size change.
            initialWidth = it.measuredWidth
            initialHeight = it.measuredHeight
        }
    }
}
