package com.solnevik.ralrolio.page.main.vm

import config.AppConfig
import com.solnevik.net.helper.ApiFailure
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.page.main.model.RecommendCourse
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the request on the IO dispatcher and always yields a non-null ApiResponse, so callers never
 * see an exception or a null result.
 */
suspend fun MainViewModel.getRecommendCourse() {
    val rawResponse = withContext(Dispatchers.IO) {
        val result = runCatching {
            val parm = QuryParm()
            parm.RecommendType =1
            parm.PageIndex=0
            parm.PageSize=10
            ApiServiceProvider.getApiService().getRecommendCourse(JSON.toJSON(parm) as JSONObject)
        }
        val resp: ApiResponse<RecommendCourse>? = if (result.isSuccess) {
            result.getOrNull()
        } else {
            result.exceptionOrNull()?.printStackTrace()
            ApiFailure.toApiResponse(result)
        }
        // Status 777 triggers a logout, but only while a token is still held, so an already
        // signed-out session is not logged out again.
        if (resp != null && resp.status == 777&&AppConfig.instance!=null) {
            AppInitializer.onTokenExpired()
        }
        resp ?: ApiResponse<RecommendCourse>()
    }
    // Loading is reported as SUCCESS even when the request failed, and the empty fallback response
    // posts null data.
    loadStatus.postValue(LoadStatus(LoadState.SUCCESS, null))
    dailyData.postValue(rawResponse.data)
}
