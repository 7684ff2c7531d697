/*
 * Backs an exercise screen: it loads a lesson package, reports training time, fetches recommended
 * courses and caches lesson videos as local files. Each request runs on Dispatchers.IO inside
 * viewModelScope and is wrapped in runCatching, so a thrown error becomes an empty ApiResponse
 * instead of a crash. A status of 777 calls AppInitializer.onTokenExpired when AppConfig.instance
 * exists. Results go out through LiveData. cacheVideos reads lessonPackageInfo to prefetch the
 * next lesson, so that prefetch happens only after getLessonPackageInfo has posted a package.
 */
package com.solnevik.ralrolio.page.exercise.vm

import com.solnevik.core.utils.ext.toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.AppConfig
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.BaseApp
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.event.ExerciseFinishNotifyTimeEvent
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.page.main.model.LessonModel
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.net.helper.ApiResponse
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import videocache.VideoCacheManager

class ExerciseViewModel : ViewModel() {

    val lessonPackageInfo = MutableLiveData<LessonPackage?>()
    val trainResult = MutableLiveData<JSONObject?>()
    val recommendCourses = MutableLiveData<ArrayList<LessonPackage>?>()

    /**
     * Starts at SUCCESS. The request methods post LOADING, then post SUCCESS once a response
     * arrives, whether the request succeeded or failed.
     */
    val loadStatus = MutableLiveData(LoadStatus(LoadState.SUCCESS, null))

    /** Seconds trained in this session, counted by the ExerciseTimerTask on [timer]. */
    @Volatile
    var times = 0
    var timer: Timer? = null

    /**
     * Clearing the field matters because a cancelled java.util.Timer cannot schedule new tasks, so
     * a later start needs a fresh Timer.
     */
    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    fun getLessonPackageInfo(id: String) {
        val json = JSONObject(mapOf(
            CommonArgs.ID to id
        ))
        viewModelScope.launch {
            getLessonPackageInfo(json)
        }
        loadStatus.postValue(LoadStatus(LoadState.LOADING, null))
    }

    /**
     * The duration is truncated to whole units by toLong, so a stamp of 12.9 is sent as 12.
     */
    fun exerciseTrain(complete: Boolean, id: String, stamp: Double) {
        val json = JSONObject(mapOf(
                CommonArgs.ID to id,
                Args.DURATION to stamp.toLong()
        ))
        viewModelScope.launch {
            exerciseTrain(complete, json)
        }
        //exerciseTrain接口前，需要发起loading
        if (complete) {
            loadStatus.postValue(LoadStatus(LoadState.LOADING, "train"))
        }
    }

    /**
     * Asks for the first page (index 0) with at most 2 recommendations for the given body parts. A
     * failed call yields no data, so the list is posted as null.
     */
    fun getRecommendCourses(parts: List<String>) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                runCatching {
                    val json = JSONObject().apply {
                        put("PageIndex", 0)
                        put("PageSize", 2)
                        put("RecommendType", 0)
                        put("Parts", parts)
                    }
                    ApiServiceProvider.getApiService().getRecommendCourse(json)
                }.getOrElse {
                    it.printStackTrace()
                    return@withContext ApiResponse()
                }.also {
                    if(it?.status == 777) {
                        if (AppConfig.instance != null) {
                            AppInitializer.onTokenExpired()
                        }
                    }
                }
            }.data?.lessonPackage
            recommendCourses.postValue(response?.toMutableList() as ArrayList<LessonPackage>?)
        }
    }

    /**
     * The callback receives a progress value and a file: -1 with no file when model is null,
     * intermediate progress with no file, and 100 with the cached file. A type of "2D" picks
     * path2d, and any other value picks pathReal.
     */
    fun cacheVideos(model: LessonModel?, callback: ((Int, File?) -> Unit)?,
                    type: String, reloadWithError: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            if (model == null) {
                // This call runs on the IO thread, unlike the progress and completion calls, which
                // are switched to Main.
                callback?.invoke(-1, null)
                return@launch
            }
            //缓存直出视频
            val path = if (type == "2D") {
                model.path2d
            } else {
                model.pathReal
            }
            // The file name is the last segment, of a relative path ("media/b.mp4") or a full URL.
            val fileName = path?.substringAfterLast('/')
            // Both video variants of a lesson share one directory keyed by the lesson id.
            // cacheNextVideo uses the same naming.
            val dirPath = "exercise_video_${model.id}"
            if (reloadWithError) {
                //加载失败，删除本地文件，让缓存工具类重新加载文件
                val f = File("${BaseApp.instance.filesDir}/$dirPath/$fileName")
                if (f.exists()) {
                    f.delete()
                }
            }
            val file = VideoCacheManager.cache(path, dirPath, fileName) {
                //保证回调执行到主线程
                viewModelScope.launch(Dispatchers.Main) {
                    callback?.invoke(it, null)
                }
            }

            // A null file means nothing was cached, so no variant or next-lesson prefetch is
            // started.
            if (file != null) {
                viewModelScope.launch(Dispatchers.Main) {
                    callback?.invoke(100, file)
                }
                //缓存另一个视频
                val anotherPath = if (type == "2D") {
                    model.pathReal
                } else {
                    model.path2d
                }
                // Prefetches the other variant of the same lesson in the background without a
                // listener.
                if (anotherPath != null) {
                    val anotherFileName = anotherPath.substringAfterLast('/')
                    viewModelScope.launch(Dispatchers.IO) {
                        VideoCacheManager.cache(anotherPath, "exercise_video_${model.id}",
                            anotherFileName, null)
                    }
                }
                //缓存下一个视频
                val list = lessonPackageInfo.value?.lessons
                if (!list.isNullOrEmpty()) {
                    // indexOf relies on equality with the loaded package's lessons. A model not in
                    // the list gives -1 and skips the prefetch.
                    val index = list.indexOf(model)
                    // The last lesson has no successor. With 3 lessons, index 1 prefetches lesson
                    // 2, while index 2 does nothing.
                    if (index >= 0 && index < list.size - 1) {
                        viewModelScope.launch(Dispatchers.IO) {
                            cacheNextVideo(list, index)
                        }
                    }
                }
            }
        }
    }

    /**
     * The caller guarantees that index + 1 is within the list. Each variant with a non-null path
     * is cached with no progress listener.
     */
    private suspend fun cacheNextVideo(list: List<LessonModel>, index: Int) {
        val nextModel = list[index + 1]
        //缓存下一个视频的直出和重定位
        val nextPath = nextModel.pathReal
        if (nextPath != null) {
            val nextFileName = nextPath.substringAfterLast('/')
            VideoCacheManager.cache(nextPath, "exercise_video_${nextModel.id}",
                nextFileName, null)
        }
        val next2dPath = nextModel.path2d
        if (next2dPath != null) {
            val next2dFileName = next2dPath.substringAfterLast('/')
            VideoCacheManager.cache(next2dPath, "exercise_video_${nextModel.id}",
                next2dFileName, null)
        }
    }

    private suspend fun getLessonPackageInfo(json: JSONObject) {
        val response = withContext(Dispatchers.IO) {
            runCatching {
                ApiServiceProvider.getApiService().getLessonPackageInfo(json)
            }.getOrElse {
                it.printStackTrace()
                return@withContext ApiResponse()
            }.also {
                if(it?.status == 777) {
                    if (AppConfig.instance != null) {
                        AppInitializer.onTokenExpired()
                    }
                }
            }
        }
        // Loading ends before the result is inspected, so the spinner clears on failure as well.
        loadStatus.postValue(LoadStatus(LoadState.SUCCESS, null))
        // On failure, null is posted so observers can react, and the server message is shown as a
        // toast.
        if (!response.isSuccess) {
            lessonPackageInfo.postValue(null)
            response.message.toast()
        } else {
            lessonPackageInfo.postValue(response.data)
        }
    }

    private suspend fun exerciseTrain(complete: Boolean, json: JSONObject) {
        val response = withContext(Dispatchers.IO) {
            runCatching {
                ApiServiceProvider.getApiService().exerciseTrain(json)
            }.getOrElse {
                it.printStackTrace()
                return@withContext ApiResponse()
            }.also {
                if(it?.status == 777) {
                    if (AppConfig.instance != null) {
                        AppInitializer.onTokenExpired()
                    }
                }
            }
        }
        loadStatus.postValue(LoadStatus(LoadState.SUCCESS, null))
        // For a non-completing call, a failure only resets loadStatus, and nothing else is posted.
        if (!response.isSuccess) {
            if (complete) {
                trainResult.postValue(null)
            }
        } else {
            if (complete) {
                trainResult.postValue(response.data)
            } else {
                // The event key is the event class's fully qualified name, and subscribers must
                // use the same key.
                val eventName = ExerciseFinishNotifyTimeEvent::class.java.name
                LiveEventBus.get<Any>(eventName).post(ExerciseFinishNotifyTimeEvent())
            }
        }
    }

}
