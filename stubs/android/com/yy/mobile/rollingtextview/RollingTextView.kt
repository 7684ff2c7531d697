// Stand-in for RollingTextView (not served): a TextView whose new text rolls in from below.
package com.yy.mobile.rollingtextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class RollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Also called from the TextView constructor, before this view is attached: no roll then.
        if (!isAttachedToWindow || !isLaidOut) return
        animate().cancel()
        translationY = height / 2f
        alpha = 0f
        animate().translationY(0f).alpha(1f).setDuration(ROLL_DURATION).start()
    }

    private companion object {
        const val ROLL_DURATION = 300L
    }
}
