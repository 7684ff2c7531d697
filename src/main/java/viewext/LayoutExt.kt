package viewext

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.solnevik.ralrolio.page.home.EllipsizeLayoutListener

/** Pads the view's top by the status bar's height, for pages drawn behind the status bar. */
fun View.fitStatusHeight() {
    setPadding(paddingLeft, paddingTop + BarUtils.getStatusBarHeight(), paddingRight, paddingBottom)
}

/** Lays the view out again once its lists have their first sizes. */
fun View.postFittingList() {
    post { requestLayout() }
}

/** Once laid out, ends the text with an ellipsis when its right edge passes [rightBound] (screen x). */
fun TextView.viewEllipsizeEnd(rightBound: Int) {
    viewTreeObserver.addOnGlobalLayoutListener(EllipsizeLayoutListener(this, rightBound, 0))
}

/** A list of fixed rows without change animations. */
fun RecyclerView.setupDefaults() {
    itemAnimator = null
    overScrollMode = View.OVER_SCROLL_NEVER
}
