// Stand-in for MediaPipe's MPImage and BitmapImageBuilder (not served): an image wrapping a Bitmap.
package com.google.mediapipe.framework.image

import android.graphics.Bitmap

open class MPImage internal constructor(internal val bitmap: Bitmap) : AutoCloseable {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height

    override fun close() {}
}

class BitmapImageBuilder(private val bitmap: Bitmap) {
    fun build(): MPImage = MPImage(bitmap)
}
