package com.solnevik.ralrolio.page.main.vm

import config.AppConfig
import com.solnevik.net.helper.ApiFailure
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.page.main.model.UserPlanItem
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Failures and null responses collapse into an empty ApiResponse, so headerData receives null
 * rather than an error.
 */
suspend fun MainViewModel.getUserPlan() {
    val rawResponse = withContext(Dispatchers.IO) {
      val result= runCatching {
            ApiServiceProvider.getApiService().getUserPlan()
        }
        val resp: ApiResponse<List<UserPlanItem>>? = if (result.isSuccess) {
            result.getOrNull()
        } else {
            result.exceptionOrNull()?.printStackTrace()
            ApiFailure.toApiResponse(result)
        }
        // Same 777 rule as the other requests: log out only if a token is present.
        if (resp != null && resp.status == 777&&AppConfig.instance!=null) {
            AppInitializer.onTokenExpired()
        }
        resp ?: ApiResponse<List<UserPlanItem>>()
    }
    headerData.postValue(rawResponse.data)
}
