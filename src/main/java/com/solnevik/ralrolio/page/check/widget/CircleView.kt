/*
 * Custom view that fills the largest circle fitting its bounds with one antialiased color;
 * setCustomeBackgroundColor swaps the color and redraws.
 */
package com.solnevik.ralrolio.page.check.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var customBackgroundColor: Int = Color.parseColor("#FEB9E2")
    private val paint = Paint()

    init {
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height
        paint.color = customBackgroundColor
        // The circle is centered and its radius is half the shorter side, using integer division:
        // a 101 × 61 px view gets center (50.5, 30.5) and radius 30.
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            (minOf(width, height) / 2).toFloat(),
            paint
        )
    }

    fun setCustomeBackgroundColor(color: Int) {
        customBackgroundColor = color
        // invalidate makes onDraw run again so the new color is shown.
        invalidate()
    }


}
