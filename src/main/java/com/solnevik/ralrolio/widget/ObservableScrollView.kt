package com.solnevik.ralrolio.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import listener.PageListener

/** A scroll view that tells its [PageListener] how far it has scrolled. */
class ObservableScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr) {

    private var listener: PageListener? = null

    fun setOnScrollStatusListener(listener: PageListener) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onScrollChanged(t, oldt)
    }
}
