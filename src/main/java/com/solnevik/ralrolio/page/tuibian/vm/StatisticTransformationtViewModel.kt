/*
 * ViewModel that hands frame downloading and video building to separate task objects. Each task
 * receives this ViewModel so it can use the shared path lists, output folder and LiveData. Video
 * building is launched in viewModelScope on the IO dispatcher and runs without the caller waiting.
 * Downloading suspends its caller on the IO dispatcher until the task finishes.
 */
package com.solnevik.ralrolio.page.tuibian.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

class StatisticTransformationtViewModel : TuiBianViewModel() {
    val videoLiveData = MutableLiveData<File?>()
    val imagePaths = ArrayList<String>()
    val tempFiles = ArrayList<File>()

    // 下载到本地的帧，顺序同 imagePaths
    val localPaths = ArrayList<String>()

    // 全部帧下载完成时为 true
    val allDownloaded = MutableLiveData<Boolean>()

    // 帧所在文件夹
    var outputDir: File? = null

    // 存储生成的视频文件路径
    var videoFile: File? = null
    /*
     * 创建视频
     * */
    fun createVideoFromImages(imageDirectory: String, merge: () -> Unit) {
        // Launching in viewModelScope ties the job to this ViewModel, so it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            CreateVideoFromImagesTask(this@StatisticTransformationtViewModel, imageDirectory, merge).run()
        }
    }

    suspend fun downloadImagesSequentially(
        context: Context,
        cdnUrls: ArrayList<String>,
        fileList: File
    ) {
        // 用于追踪下载失败个数
        val failCount = Ref.IntRef()
        // A new counter is made for each call, so every run starts counting failures from zero.
        withContext(Dispatchers.IO) { DownloadImagesTask(cdnUrls, fileList, this@StatisticTransformationtViewModel, context, failCount).run() }
    }

}
