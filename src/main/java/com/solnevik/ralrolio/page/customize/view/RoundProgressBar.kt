package com.solnevik.ralrolio.page.customize.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal bar with round ends, filled to [progress] percent (0 to 100; more fills it).
 */
class RoundProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = Color.LTGRAY
        canvas.drawRoundRect(rect, radius, radius, paint)
        rect.right = width * progress.coerceIn(0, 100) / 100f
        paint.color = Color.DKGRAY
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
