/*
 * Makes each URL available as a local file in targetDirectory, reusing a readable existing file or
 * downloading it through Glide and copying it in. Each local path is added to the view model's
 * localPaths, and allDownloaded is posted as files arrive. errorCount is shared with
 * CountingRequestListener, which updates it during downloads.
 */
package com.solnevik.ralrolio.page.tuibian.vm

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref.IntRef
import java.io.File

class DownloadImagesTask(
    private val imageUrls: List<String>,
    private val targetDirectory: File,
    private val viewModel: StatisticTransformationtViewModel,
    private val context: Context,
    private val errorCount: IntRef
) {

    suspend fun run() {
        imageUrls.forEach {
            // Takes the text after the last slash, or the whole string if there is none; for
            // example "a/b/c.png" gives "c.png".
            val imageName = it.substringAfterLast("/", it)
            val localPath = "${targetDirectory.absolutePath}/" + imageName

            val targetFile = File(localPath)
            if (targetFile.exists() && targetFile.canRead()) {
                viewModel.localPaths.add(localPath)
                // localPaths is not cleared here, so paths added before this run count toward the
                // total.
                if (viewModel.localPaths.size == imageUrls.size) {
                    Log.e("TuiBianViewModel2", "file local url all")
                    viewModel.allDownloaded.postValue(true)
                }
            } else {
                val cacheFile = File(targetDirectory, imageName)
                try {
                    val cacheFilePath =
                        Glide.with(context).downloadOnly()
                            .load(it)
                            .addListener(CountingRequestListener(errorCount))
                            .submit().get()
                    cacheFilePath.copyTo(cacheFile)
                    viewModel.localPaths.add(cacheFile.absolutePath)

                    // With 3 URLs and errorCount 0, this posts false, false, then true once the
                    // third path is added; with errorCount 1 and 3 paths, 3 - 1 = 2 does not equal
                    // 3, so it posts false.
                    viewModel.allDownloaded.postValue(viewModel.localPaths.size > 0 && viewModel.localPaths.size - errorCount.element == imageUrls.size )
                } catch (e: Exception) {
                    // Skips only this URL, so one failed download does not stop the rest.
                    return@forEach
                }
            }
        }
    }
}
