/*
 * Sends a single image string to the server as a JSON object under the key UserTrainImage, with
 * the request made on the IO dispatcher. On success, upload notifies in two steps: first a bus
 * event keyed by the event class name, then the callback. Event observers are therefore reached
 * before the caller.
 */
package com.solnevik.ralrolio.page.record.vm

import com.solnevik.net.helper.ApiFailure
import config.AppConfig
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnevik.ralrolio.event.UploadTrainingSuccessEvent
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 上传训练图片。
 */
internal class TrainImageUploader(
    private val successCallBack: (Boolean) -> Unit,
    private val img: String
) {

    suspend fun upload() {
        val json = JSONObject().apply { put("UserTrainImage", img) }
        val response = withContext(Dispatchers.IO) { fetchUpload(json) }
        // The callback runs only on success and assumes data is non-null then; a null data would
        // throw here. The report page refreshes on the success event.
        if (response.isSuccess) {
            // Posting is keyed by the fully qualified class name, so observers must subscribe with
            // that same string.
            LiveEventBus.get<Any>(UploadTrainingSuccessEvent::class.java.name).post(UploadTrainingSuccessEvent())
            successCallBack(response.data!!)
        }
    }

    private suspend fun fetchUpload(json: JSONObject): ApiResponse<Boolean> {
        val result = runCatching {
            val body = json.toJSONString()
                .toRequestBody()
            ApiServiceProvider.getApiService().uploadTrainingImg(body)
        }
        val response: ApiResponse<Boolean>? = if (result.isSuccess) {
            result.getOrNull()
        } else {
            result.exceptionOrNull()?.printStackTrace()
            ApiFailure.toApiResponse(result)
        }
        // 状态码 777 时重新处理登录状态
        if (response != null && response.status == 777 && AppConfig.instance != null) {
            AppInitializer.onTokenExpired()
        }
        return response ?: ApiResponse()
    }
}
