/*
 * Starts building an mp4 from the images in imageDirectory, writing it to the app-specific Movies
 * folder and posting LOADING first. CreateVideoCallback then receives the result, ends the loading
 * state, saves to the gallery and calls merge.
 */
package com.solnevik.ralrolio.page.tuibian.vm

import android.os.Environment
import com.solnevik.core.BaseApp
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.ralrolio.page.tuibian.VideoUtil
import appcontext.inst
import java.io.File

class CreateVideoFromImagesTask(
    private val viewModel: StatisticTransformationtViewModel,
    private val imageDirectory: String,
    private val merge: () -> Unit
) {

    suspend fun run() {
        val outputVideo =
            File(
                BaseApp.inst().getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                "${TransformationUtils.fileNamePrefix()}${5}.mp4"
            )
        viewModel.loadStatus.postValue(LoadStatus(LoadState.LOADING, null))
        VideoUtil.createVideoFromImages(
            imageDirectory,
            outputVideo.absolutePath,
            CreateVideoCallback(viewModel, outputVideo, merge)
        )
    }
}
