package com.solnevik.ralrolio.page.main.vm

import com.solnevik.core.utils.ext.toast
import config.AppConfig
import com.solnevik.net.helper.ApiFailure
import com.alibaba.fastjson.JSONObject
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.event.ProjectPlanEvent
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.home.data.ProjectPlanData
import com.solnevik.net.helper.ApiResponse
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Failures are swallowed here, so on an error the caller sees no tip and no event.
 */
suspend fun MainViewModel.stepByProject(projectId:Int){
    val rawResponse=withContext(Dispatchers.IO){
       val result = runCatching {
            val jsp = JSONObject()
            jsp.put("projectId",projectId)
            ApiServiceProvider.getApiService().stepByProject(jsp.toJSONString().toRequestBody())
        }
        val resp: ApiResponse<ProjectPlanData>? = if (result.isSuccess) {
            result.getOrNull()
        } else {
            result.exceptionOrNull()?.printStackTrace()
            ApiFailure.toApiResponse(result)
        }
        // A 777 status forces a logout only while AppConfig.instance is non-null.
        if (resp != null && resp.status == 777&&AppConfig.instance!=null) {
            AppInitializer.onTokenExpired()
        }
        resp ?: ApiResponse<ProjectPlanData>()
    }
    // Both a success status and non-null data are required before the tip is shown and
    // ProjectPlanEvent is posted, so listeners refresh only after the plan step is accepted.
    if (rawResponse.isSuccess && rawResponse.data != null){
        LanguageHolder.instance.projectPlanTip.toast()
        LiveEventBus.get<Any>(ProjectPlanEvent::class.java.name).post(ProjectPlanEvent())
    }
}
