/*
 * Draws a dim full-view overlay with a transparent oval cut out, a head bitmap inside it and a
 * coloured ring on the oval's edge. The ring colour follows the state: each setter stores a value
 * and calls invalidate(), and dispatchDraw then reads circleStrokeColor again. rectF is computed
 * lazily from width and height on its first access and never recomputed afterwards. If ovalRectF
 * is read before layout, the box is built from a zero-sized view.
 */
package com.solnevik.ralrolio.page.camera.widget

import com.solnevik.core.utils.ext.dp
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.solnevik.ralrolio.R

class FaceRectView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val clearPaint: Paint = Paint()
    private var state = State.DEFAULT
    private val strokeWidth = 5.dp
    private val rectF by lazy {
        // Centers a box of 358.dp by 286.dp in the view. With height 1000 and 358.dp =
        // 358, the bottom is 679 and the top is 321.
        val bottom = (358.dp + height) / 2f
        val left = (width - 286.dp) / 2f
        val right = 286.dp + left
        return@lazy RectF(left, bottom - 358.dp, right, bottom)
    }
    /**
     * The oval is inset by half the stroke width on every side, because a stroke is centred on its
     * path and would otherwise spill past rectF.
     */
    private val ringRectF by lazy {
        return@lazy RectF(
            rectF.left + strokeWidth / 2,
            rectF.top + strokeWidth / 2,
            rectF.right - strokeWidth / 2,
            rectF.bottom - strokeWidth / 2
        )
    }
    private val strokePaint by lazy {
        Paint()
            .apply {
                color = circleStrokeColor
                style = Paint.Style.STROKE
                strokeWidth = this@FaceRectView.strokeWidth.toFloat()
            }
    }
    /**
     * Because it is drawn first into an empty layer, SRC_OUT keeps the whole dim fill, and the
     * oval is then erased from it.
     */
    private val bgPaint by lazy {
        Paint()
            .apply {
                color = Color.parseColor("#64000000")
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            }
    }

    private var defaultStrokeColor = 0

    /**
     * In DEFAULT state the ring uses the colour given to setCircleStrokeColor, which is 0 (fully
     * transparent) until that setter is called.
     */
    private val circleStrokeColor: Int
        get() {
            return when (state) {
                State.DEFAULT -> {
                    defaultStrokeColor
                }
                State.INACCURATE -> {
                    context.resources.getColor(R.color.color_FF7F23)
                }
                State.ACCURATE -> {
                    context.resources.getColor(R.color.color_28A800)
                }
            }
        }

    val ovalRectF
        get() = rectF

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas?.apply {
            // draw transparent area
            saveLayer(null, null)
            // saveLayer makes CLEAR erase only this layer's dim fill rather than what lies beneath
            // the view; restore() composites the result.
            drawRect(Rect(0, 0, this@FaceRectView.width, this@FaceRectView.height), bgPaint)
            clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            drawOval(rectF, clearPaint)
            // Clearing the xfermode lets the bitmap below blend normally instead of erasing
            // pixels.
            clearPaint.xfermode = null
            val headDrawable = BitmapFactory.decodeResource(resources, R.drawable.face_head)
            // The head is centred horizontally and placed 28 px below vertical centre, e.g. height
            // 1000 and bitmap height 400 give top 28 + 300 = 328.
            drawBitmap(
                headDrawable,
                ((this@FaceRectView.width - headDrawable.width) / 2f),
                28f + (this@FaceRectView.height - headDrawable.height) / 2,
                clearPaint
            )

            // draw stroke ring
            strokePaint.color = circleStrokeColor
            // The paint colour is refreshed here because strokePaint captured circleStrokeColor
            // only once, when it was first created.
            drawOval(ringRectF, strokePaint)
            restore()
        }
    }

    fun setCircleStrokeColor(color: Int) {
        this.defaultStrokeColor = color
        invalidate()
    }

    fun setState(state: State) {
        this.state = state
        invalidate()
    }

    enum class State {
        DEFAULT,
        INACCURATE,
        ACCURATE
    }

}
