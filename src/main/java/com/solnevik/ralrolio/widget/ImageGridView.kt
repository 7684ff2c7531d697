package com.solnevik.ralrolio.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class ImageGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    var imageResourceIds: List<Int>? = null
        set(value) {
            field = value
            invalidate()
        }

    var maxImages = 0
        set(value) {
            field = value
            invalidate()
        }

    var orientation = LinearLayout.HORIZONTAL
        set(value) {
            field = value
            invalidate()
        }

    /** Each icon's cell size, set by the view's user (the VIP rating row). */
    var cellWidth = 0
    var cellHeight = 0
    var spacing = 0  // 设置Icon排列的间距
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        imageResourceIds?.let { resourceIds ->
            if (resourceIds.isEmpty()) {
                return
            }

            var totalImages = resourceIds.size
            // At most maxImages are drawn; with the default 0 nothing is drawn.
            if (totalImages > maxImages) {
                totalImages = maxImages
            }

            // Until cellWidth and cellHeight are set, every drawn rect has zero size.
            var imageSize =
                if (orientation == LinearLayout.HORIZONTAL) cellWidth else cellHeight

            val rect = Rect()

            for (index in 0 until totalImages) {
                val bitmap = loadBitmap(resources, resourceIds[index])
                if (bitmap != null) {
                    // Horizontal lays images left to right and vertical top to bottom; each step
                    // is imageSize + spacing, e.g. size 40 and spacing 8 put image 2 at offset 96.
                    val rowIndex = if (orientation == LinearLayout.HORIZONTAL) index else 0
                    val colIndex = if (orientation == LinearLayout.HORIZONTAL) 0 else index

                    val left = (imageSize + spacing) * rowIndex
                    val top = (imageSize + spacing) * colIndex
                    val right = if (orientation == LinearLayout.HORIZONTAL) left + imageSize else imageSize
                    val bottom = if (orientation == LinearLayout.HORIZONTAL) imageSize else top + imageSize

                    rect.set(left, top, right, bottom)

                    canvas.drawBitmap(bitmap, null, rect, paint)
                    // Each bitmap is decoded inside the draw (and recycled there on a software canvas),
                    // so every onDraw decodes all images again.
                    if (!canvas.isHardwareAccelerated) {
                        bitmap.recycle()
                    }
                }
            }
        }
    }

    private fun loadBitmap(resources: android.content.res.Resources, resourceId: Int): Bitmap? {
        val options = BitmapFactory.Options().apply {
            // The first pass only reads outWidth and outHeight and does not allocate pixels.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeResource(resources, resourceId, options)

        var inSampleSize = 1
        val height = options.outHeight
        val width = options.outWidth
        if (height > cellHeight || width > cellWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // inSampleSize doubles while half the image still covers the cell, e.g. 400×400 into a
            // 100 cell gives 2 then 4. With a 0 cell the image is not sampled down.
            while (cellHeight > 0 && cellWidth > 0 && (halfHeight / inSampleSize) >= cellHeight && (halfWidth / inSampleSize) >= cellWidth) {
                inSampleSize *= 2
            }
        }

        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false

        return BitmapFactory.decodeResource(resources, resourceId, options)
    }
}
