/*
 * Holds a green 4-px stroke paint and a white fill paint, configured through initPaints at
 * construction. Each draw pass runs the base View drawing, then resets both paints and configures
 * them again.
 */
package com.solnevik.ralrolio.page.camera.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.solnevik.ralrolio.R

class OverlayView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val strokePaint = Paint()
    private val fillPaint = Paint()

    /**
     * Every property must be set here, because draw() calls reset() on both paints before calling
     * this again.
     */
    private fun initPaints() {
        val colorResourceId = R.color.green
        val strokeColor = ContextCompat.getColor(context!!, colorResourceId)
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = 4.0f
        strokePaint.style = Paint.Style.STROKE

        fillPaint.color = Color.WHITE
        fillPaint.strokeWidth = 4.0f
        fillPaint.style = Paint.Style.FILL
    }

    init {
        initPaints()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        strokePaint.reset()
        fillPaint.reset()
        invalidate()
        initPaints()
    }

}
