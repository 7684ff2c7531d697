/*
 * Pops a canvas back to a given save count via restoreToCount.
 */
package canvas

import android.graphics.Canvas

object CanvasUtils {
    @JvmStatic
    fun restoreCanvas(canvas: Canvas, saveCount: Int) {
        canvas.restoreToCount(saveCount)
    }
}
