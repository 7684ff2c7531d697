package com.solnevik.ralrolio.page.my.datepicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.min

/**
 * A vertical wheel of text items, five rows high: the selected item sits in the middle, largest.
 * Dragging moves the selection row by row; on release the selection is reported to [onSelect]
 * as (index, item).
 */
class PickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var onSelect: ((Int, String) -> Unit)? = null

    private var items: List<String> = emptyList()
    private var selectedIndex = 0
    private var offset = 0f
    private var lastY = 0f
    private var textColor = Color.BLACK
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val rowHeight get() = height / 5f

    fun setData(list: List<String>) {
        items = list
        selectedIndex = selectedIndex.coerceIn(0, (list.size - 1).coerceAtLeast(0))
        invalidate()
    }

    /** Selects [item] if the list holds it; nothing is reported. */
    fun setSelected(item: String) {
        val index = items.indexOf(item)
        if (index < 0) return
        selectedIndex = index
        offset = 0f
        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val center = height / 2f
        for (i in -3..3) {
            val index = selectedIndex + i
            if (index !in items.indices) continue
            val y = center + i * rowHeight + offset
            val nearness = 1f - min(1f, abs(y - center) / center)
            paint.textSize = rowHeight * (0.35f + 0.25f * nearness)
            paint.color = textColor
            paint.alpha = (60 + 195 * nearness).toInt()
            canvas.drawText(items[index], width / 2f, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                offset += event.y - lastY
                lastY = event.y
                while (offset > rowHeight / 2 && selectedIndex > 0) {
                    selectedIndex--
                    offset -= rowHeight
                }
                while (offset < -rowHeight / 2 && selectedIndex < items.size - 1) {
                    selectedIndex++
                    offset += rowHeight
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                offset = 0f
                invalidate()
                if (selectedIndex in items.indices) onSelect?.invoke(selectedIndex, items[selectedIndex])
            }
        }
        return true
    }
}
