package keyboard

import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Moves [target] with the soft keyboard while it slides in or out, so that it stays [margin] px
 * above it (only when [lift]); the window itself does not resize. The refs share the state with
 * the page: [moving] during the animation, [animation] the running one, [visible] and [height]
 * once it ends, [offset] the current shift. [parent] is the view [target] is placed in.
 */
class WindowInsetsAnimationListener(
    private val target: View,
    private val parent: View?,
    private val moving: Ref.BooleanRef,
    private val window: Window,
    private val animation: Ref.ObjectRef<Any?>,
    private val visible: Ref.BooleanRef,
    private val onVisibleChanged: ((Boolean) -> Unit)?,
    private val height: Ref.IntRef,
    private val onHeightChanged: ((Int) -> Unit)?,
    private val margin: Int,
    private val lift: Boolean,
    private val offset: Ref.FloatRef
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and WindowInsetsCompat.Type.ime() == 0) return
        moving.element = true
        this.animation.element = animation
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        if (!lift) return insets
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        // Room between the view's bottom and the window's bottom, which the keyboard fills first
        val location = IntArray(2)
        target.getLocationInWindow(location)
        val room = window.decorView.height - (location[1] - target.translationY.toInt() + target.height)
        offset.element = if (ime > 0) -max(0, ime - room + margin).toFloat() else 0f
        target.translationY = offset.element
        parent?.invalidate()
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and WindowInsetsCompat.Type.ime() == 0) return
        moving.element = false
        this.animation.element = null
        val insets = ViewCompat.getRootWindowInsets(window.decorView) ?: return
        val shown = insets.isVisible(WindowInsetsCompat.Type.ime())
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        if (shown != visible.element) onVisibleChanged?.invoke(shown)
        if (imeHeight != height.element) onHeightChanged?.invoke(imeHeight)
        visible.element = shown
        height.element = imeHeight
    }
}
