package shadow

import android.view.View
import android.view.ViewOutlineProvider
import com.solnevik.core.utils.ext.dp

/** Lifts the view onto a soft shadow cast by its bounds. */
fun View.loadShadow() {
    outlineProvider = ViewOutlineProvider.BOUNDS
    elevation = 4.dp.toFloat()
}
