package keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import kotlin.jvm.internal.Ref

/**
 * The keyboard watch for windows that resize with the soft keyboard: the layout already keeps
 * [target] above it, so after each layout this only records whether the keyboard is up (more than
 * 15% of the window covered) in [visible] and tells [onVisibleChanged]. [moving] stays false, as
 * nothing animates here.
 */
class KeyboardSyncListener(
    private val target: View,
    private val parent: View?,
    private val window: Window,
    private val margin: Int,
    private val moving: Ref.BooleanRef,
    private val onHeightChanged: ((Int) -> Unit)?,
    private val visible: Ref.BooleanRef,
    private val onVisibleChanged: ((Boolean) -> Unit)?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val frame = Rect()
        window.decorView.getWindowVisibleDisplayFrame(frame)
        val rootHeight = window.decorView.rootView.height
        val keyboard = rootHeight - frame.bottom
        val shown = keyboard > rootHeight * 0.15
        moving.element = false
        if (shown != visible.element) {
            visible.element = shown
            onVisibleChanged?.invoke(shown)
            onHeightChanged?.invoke(if (shown) keyboard else 0)
        }
    }
}
