/*
 * Loads the user's training statistics on the IO dispatcher and publishes them twice: the whole
 * Statistics object to trainData and its train field to recentTrainData.
 */
package com.solnevik.ralrolio.page.record.vm

import com.solnevik.net.helper.ApiFailure
import config.AppConfig
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.page.coursestatistics.model.Statistics
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 拉取练习统计数据。
 */
internal class UserTrainLoader(private val viewModel: RecordViewModel) {

    suspend fun load() {
        val response = withContext(Dispatchers.IO) { fetchUserTrain() }
        // Unlike RecentTrainLoader, both values are posted even when data is null, so observers
        // get null after a failed or empty response.
        viewModel.trainData.postValue(response.data)
        viewModel.recentTrainData.postValue(response.data?.train)
    }

    private suspend fun fetchUserTrain(): ApiResponse<Statistics> {
        val result = runCatching { ApiServiceProvider.getApiService().getUserTrainStatisticsPlus() }
        val response: ApiResponse<Statistics>? = if (result.isSuccess) {
            result.getOrNull()
        } else {
            result.exceptionOrNull()?.printStackTrace()
            ApiFailure.toApiResponse(result)
        }
        // 状态码 777 时重新处理登录状态
        if (response != null && response.status == 777 && AppConfig.instance != null) {
            AppInitializer.onTokenExpired()
        }
        // Falling back to a default ApiResponse keeps load from seeing null.
        return response ?: ApiResponse()
    }
}
