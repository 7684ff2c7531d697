/*
 * Fetches the check count from the API on the IO dispatcher and reports it through isSuccess as a
 * Boolean plus the response message. A thrown exception is printed and replaced by an empty
 * ApiResponse, so the callback still runs.
 */
package com.solnevik.ralrolio.page.check.vm

import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import config.AppConfig

/**
 * 检测次数
 */
class CheckCountAction(
    private val isSuccess: (Boolean, String?) -> Unit,
) {
    suspend fun run() {
        val mData = withContext(Dispatchers.IO) {
            kotlin.runCatching {
                ApiServiceProvider.getApiService()
                    .checkCount()
            }.onFailure { it.printStackTrace() }
                .getOrNull().apply {
                    if (this?.status == 777 && AppConfig.instance != null) {
                        AppInitializer.onTokenExpired()
                    }
                } ?: ApiResponse()
        }
        // Passes false unless the response succeeded and carried data.
        isSuccess(
            if (mData.data != null && mData.isSuccess)
                mData.data!! else false,
            mData.message
        )
    }
}
