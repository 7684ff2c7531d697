package com.solnevik.ralrolio.page.tuibian

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.solnevik.ralrolio.R

/**
 * Draws two images stacked in the same box. The second image is stretched over the whole view, and
 * the first is drawn on top of it, cut to a left part whose width follows the progress value. Both
 * images are decoded once at construction from two XML attributes. setProgress stores the value
 * and triggers a redraw, and onDraw rebuilds both rectangles from the current view size each time.
 */
class OverlayImageView(context: Context,attrs: AttributeSet?): View(context,attrs){

    private var progress:Float = 0.0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * This is built while width and height are still 0, so its starting value is empty. onDraw
     * sets it again before each use.
     */
    var destRect1 =  RectF(0f, 0f, width * progress, height.toFloat())
    val srcRect1  = Rect(0, 0, 0, 0)


    var destRect2 =  RectF(0f, 0f, 0f, height.toFloat())
    val srcRect2  = Rect(0, 0, 0, 0)

    private var bitmap1: Bitmap? = null
    private var bitmap2: Bitmap? = null

    init {
        attrs?.let {
            // Index 0 of the styleable gives the first image and index 1 the second. A missing
            // attribute yields resource id 0.
            val ta = context.obtainStyledAttributes(attrs,R.styleable.attrsNonet)
            val source1 = ta.getResourceId(0,0)
            val source2 = ta.getResourceId(1,0)
            bitmap1 = BitmapFactory.decodeResource(resources,source1)
            bitmap2 = BitmapFactory.decodeResource(resources,source2)
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var shaderWidth = width.toFloat()
        var shaderHeight = height.toFloat()
        paint.apply {
            bitmap2?.let { bitmap ->
                destRect2.set(0f, 0f, shaderWidth, shaderHeight)
                val sx = bitmap.width
                val sy = bitmap.height
                srcRect2.set(0, 0, sx, sy)
                canvas.drawBitmap(bitmap, srcRect2, destRect2,this)
            }

            // This image is drawn after bitmap2, so it lies on top. The source and destination are
            // cut by the same fraction, so the image is cropped, not squeezed. For example, with
            // progress 0.4, a 500 px wide bitmap and a 1000 px view, source 0..200 maps to 0..400.
            bitmap1?.let { bitmap ->
                destRect1.set(0f, 0f, shaderWidth*progress, shaderHeight)
                val sx =  (bitmap.width*progress).toInt()
                val sy = bitmap.height
                srcRect1.set(0, 0, sx, sy)
                canvas.drawBitmap(bitmap, srcRect1, destRect1, this)
            }
        }


    }

    fun setProgress(newProgress: Float){
        // Only the top is limited to 1. Values below 0 pass through unchanged.
        progress = newProgress.coerceAtMost(1f)
        invalidate()
    }
}
