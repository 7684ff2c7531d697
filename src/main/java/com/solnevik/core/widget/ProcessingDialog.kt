package com.solnevik.core.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

/**
 * The blocking "working on it" popup of a page: a spinner over [loadingText].
 */
class ProcessingDialog(context: Context) : CenterPopupView(context) {

    private val textView = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    var loadingText: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    fun setDismissOnTouchOutside(dismiss: Boolean) {
        popupInfo.isDismissOnTouchOutside = dismiss
    }

    override fun createImplView(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        setPadding(dp(20), dp(20), dp(20), dp(20))
        background = GradientDrawable().apply {
            setColor(Color.argb(0xCC, 0, 0, 0))
            cornerRadius = dp(10).toFloat()
        }
        addView(ProgressBar(context))
        addView(textView)
        val wrap = FrameLayout.LayoutParams.WRAP_CONTENT
        layoutParams = FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER)
    }
}
