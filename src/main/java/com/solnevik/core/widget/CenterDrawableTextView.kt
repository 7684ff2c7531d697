package com.solnevik.core.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A button text whose start drawable and text sit together in the middle of the view.
 */
class CenterDrawableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val drawable = compoundDrawablesRelative[0]
        if (drawable != null) {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            val contentWidth = paint.measureText(text.toString()) + compoundDrawablePadding + drawable.bounds.width()
            canvas.save()
            canvas.translate((width - paddingLeft - paddingRight - contentWidth) / 2f, 0f)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
