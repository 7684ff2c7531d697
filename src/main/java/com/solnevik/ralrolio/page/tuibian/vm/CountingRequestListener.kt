/*
 * Glide listener for File loads that adds one to a caller-owned IntRef on each failure. Both
 * callbacks return true, which tells Glide the event is handled, so the target's own callbacks are
 * not invoked.
 */
package com.solnevik.ralrolio.page.tuibian.vm

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import kotlin.jvm.internal.Ref

class CountingRequestListener(private val failCount: Ref.IntRef) : RequestListener<File> {
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean
    ): Boolean {
        // The caller keeps the same IntRef, so it can read the total once its loads have finished.
        failCount.element++
        return true
    }

    override fun onResourceReady(
        resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean = true

}
