package com.solnevik.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.solnevik.core.utils.ext.activity
import com.solnevik.ralrolio.R

/**
 * A page's title bar. Its back button (the view with id state_bar_back, inside it or beside it in
 * the page) runs the action given to [setOnBackClick], or goes back when none is given.
 */
class StateBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onBackClick: (() -> Unit)? = null

    fun setOnBackClick(block: () -> Unit) {
        onBackClick = block
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (findViewById<View>(R.id.state_bar_back) ?: rootView.findViewById(R.id.state_bar_back))
            ?.setOnClickListener {
                onBackClick?.invoke() ?: context.activity?.onBackPressed()
            }
    }

    /** Pads the bar by the status bar's height, for pages drawn behind the status bar. */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun fixStatusHeight() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        setPadding(paddingLeft, height, paddingRight, paddingBottom)
    }
}
