// Stand-in for ShadowLayout (not served): a FrameLayout that draws a rounded background with a soft shadow.
package com.lihang

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

open class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val layoutBackground = GradientDrawable().apply {
        setColor(Color.WHITE)
        cornerRadius = 8 * density
    }

    init {
        // A background given in the layout is kept; otherwise the rounded card is drawn.
        if (background == null) background = layoutBackground
        outlineProvider = ViewOutlineProvider.BACKGROUND
        elevation = 3 * density
    }

    /** Fills the rounded background with [color]. */
    fun setLayoutBackground(color: Int) {
        layoutBackground.setColor(color)
        if (background !== layoutBackground) background = layoutBackground
        invalidate()
    }

    /** Corner radius of the background (and of its shadow), in px. */
    var cornerRadius: Float
        get() = layoutBackground.cornerRadius
        set(value) {
            layoutBackground.cornerRadius = value
            invalidateOutline()
        }
}
