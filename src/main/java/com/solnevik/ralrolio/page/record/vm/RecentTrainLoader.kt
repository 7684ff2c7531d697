/*
 * Fetches the recent training packages from the API service on the IO dispatcher and, when the
 * response carries data, posts that list to the view model's trainImageResult.
 */
package com.solnevik.ralrolio.page.record.vm

import com.solnevik.net.helper.ApiFailure
import config.AppConfig
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 拉取最近练习记录。
 */
internal class RecentTrainLoader(private val viewModel: RecordViewModel) {

    suspend fun load() {
        val response = withContext(Dispatchers.IO) { fetchRecentTrain() }
        // A response without data, including the default fallback, posts nothing, so
        // trainImageResult keeps its previous value.
        response.data?.let { viewModel.trainImageResult.postValue(it) }
    }

    private suspend fun fetchRecentTrain(): ApiResponse<List<LessonPackage>> {
        // Any thrown exception is caught here; the failure branch prints it and falls back to
        // ApiFailure.toApiResponse(result).
        val result = runCatching { ApiServiceProvider.getApiService().getUserTrainRecently() }
        val response: ApiResponse<List<LessonPackage>>? = if (result.isSuccess) {
            result.getOrNull()
        } else {
            result.exceptionOrNull()?.printStackTrace()
            ApiFailure.toApiResponse(result)
        }
        // 状态码 777 时重新处理登录状态
        if (response != null && response.status == 777 && AppConfig.instance != null) {
            AppInitializer.onTokenExpired()
        }
        // A null result from a successful call becomes a default ApiResponse, so load never
        // receives null.
        return response ?: ApiResponse()
    }
}
