/*
 * Calls the trained-today endpoint and turns any thrown error into an empty ApiResponse. On status
 * 777, and only when AppConfig has an instance, it calls the token-expired handler.
 */
package com.solnevik.ralrolio.page.tuibian.vm

import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.net.helper.ApiResponse
import config.AppConfig

internal suspend fun getUserHasTrainedToday(): ApiResponse<Boolean> {
    val response = try {
        ApiServiceProvider.getApiService().getUserTrainedToday()
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }

    if (response?.status == 777 && AppConfig.instance != null) {
        AppInitializer.onTokenExpired()
    }
    return response ?: ApiResponse<Boolean>()
}
