/*
 * Caches bitmaps by string key, with each entry sized in kilobytes.
 */
package com.solnevik.ralrolio.page.tuibian.vm

import android.graphics.Bitmap
import android.util.LruCache

class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
    override fun sizeOf(key: String, bitmap: Bitmap): Int {
        // Integer division rounds down, so a bitmap of 3000 bytes counts as 2.
        return bitmap.byteCount / 1024
    }
}
