// Stand-in for XPopup's CheckView (not served): a small view drawing a check mark in one colour.
package com.lxj.xpopup.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class CheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.BLACK
    }
    private val path = Path()

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        paint.strokeWidth = minOf(w, h) / 8f
        path.reset()
        path.moveTo(w * 0.2f, h * 0.5f)
        path.lineTo(w * 0.42f, h * 0.72f)
        path.lineTo(w * 0.8f, h * 0.3f)
        canvas.drawPath(path, paint)
    }
}
