/*
 * Sends feedback text to the backend and exposes the outcome through two LiveData values. feedBack
 * posts LOADING, sends a JSON body with a "content" field through the API service on the IO
 * dispatcher, then posts SUCCESS followed by the response. A thrown error or a null response
 * becomes an empty ApiResponse.
 */
package com.solnevik.ralrolio.page.my.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import config.AppConfig

class FeedbackVm : ViewModel() {

    val loadStatus = MutableLiveData<LoadStatus>()
    val feedbackResult = MutableLiveData<ApiResponse<Any>>()

    fun feedBack(content: String) {
        // postValue queues the update for the main thread.
        loadStatus.postValue(LoadStatus(LoadState.LOADING, null))
        viewModelScope.launch(Dispatchers.IO) {
            val response = withContext(Dispatchers.IO) {
                // Catches exceptions from building the body and from the request itself.
                val result = runCatching {
                    val json = JSONObject()
                    json.put("content", content)
                    val service = ApiServiceProvider.getApiService()
                    service.feedBack(json.toJSONString().toRequestBody())
                }
                val apiResponse = if (result.isSuccess) {
                    result.getOrNull()
                } else {
                    result.exceptionOrNull()?.printStackTrace()
                    null
                }
                // 服务端返回 777 时交由 AppInitializer 处理
                if (apiResponse != null && apiResponse.status == 777 && AppConfig.instance != null) {
                    AppInitializer.onTokenExpired()
                }
                // Observers always receive a non-null response, even after a failure.
                apiResponse ?: ApiResponse<Any>()
            }
            // loadStatus is posted before the result, so the dialog is closed before the toast
            // appears.
            loadStatus.postValue(LoadStatus(LoadState.SUCCESS, null))
            feedbackResult.postValue(response)
        }
    }
}
