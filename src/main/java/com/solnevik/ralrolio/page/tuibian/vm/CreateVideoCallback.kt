/*
 * Finishes a video build: it always ends the loading state, then either saves the video to the
 * shared gallery and calls merge, or shows the failure message. The save inserts a pending
 * MediaStore entry, streams the file's bytes into it, then clears the pending flag.
 */
package com.solnevik.ralrolio.page.tuibian.vm

import com.solnevik.core.utils.ext.toast
import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import com.solnevik.core.BaseApp
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import appcontext.inst
import java.io.File

class CreateVideoCallback(
    private val viewModel: StatisticTransformationtViewModel,
    private val videoFile: File,
    private val merge: () -> Unit
) : (Pair<Boolean, String?>) -> Unit {

    override fun invoke(result: Pair<Boolean, String?>) {
        // SUCCESS is posted on both branches, so the loading indicator ends even when creation
        // failed.
        viewModel.loadStatus.postValue(LoadStatus(LoadState.SUCCESS, null))
        if (result.first) {
            saveToAlbum(
                BaseApp.inst(),
                videoFile
            )

            // merge runs after saveToAlbum returns, whether or not the save worked, because
            // saveToAlbum reports failures only by toast.
            merge()
        } else {
            result.second.toast()
        }
    }

    private fun saveToAlbum(
        context: Context,
        videoFile: File
    ) {
        try {
            // Stays pending until the copy is complete
            val contentValues = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.name)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                put(
                    MediaStore.Video.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_MOVIES
                )
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
            val videoUri = context.contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            // With no Uri from insert, nothing is written and the method returns early; merge
            // still runs afterwards.
            if (videoUri == null) {
                "保存到相册失败".toast()
                return
            }
            val outputStream = context.contentResolver.openOutputStream(videoUri)
            if (outputStream == null) {
                "保存到相册失败".toast()
                return
            }
            val buffer = videoFile.inputStream()
            // Nested use closes both streams even if copyTo throws; the exception then goes to the
            // catch and skips the pending-flag reset below.
            buffer.use {
                outputStream.use {
                    buffer.copyTo(it)
                }

            }

            // Clearing the values first makes this update change only IS_PENDING, which makes the
            // finished video visible to other apps.
            contentValues.clear()
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
            context.contentResolver.update(videoUri, contentValues, null, null)
            "保存到相册成功".toast()
        } catch (e: Exception) {
            e.printStackTrace()
            "保存到相册失败".toast()
        }
    }
}
