package com.solnevik.ralrolio.page.main.vm

import account.AppState
import androidx.datastore.preferences.protobuf.l
import com.alibaba.fastjson.JSONObject
import com.facebook.appevents.cloudbridge.d_2
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.event.ProjectPlanEvent
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.home.data.ProjectPlanData
import com.solnevik.net.helper.ApiResponse
import app.billing.EventBus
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
            l.f(result)
        }
        // A 777 status forces a logout only while AppState.token is non-null.
        if (resp != null && resp.status == 777&&AppState.token!=null) {
            AppInitializer.logout()
        }
        resp ?: ApiResponse<ProjectPlanData>()
    }
    // Both a success status and non-null data are required before the tip is shown and
    // ProjectPlanEvent is posted, so listeners refresh only after the plan step is accepted.
    if (rawResponse.isSuccess() && rawResponse.data != null){
        d_2.C(LanguageHolder.instance.projectPlanTip)
        EventBus.get(ProjectPlanEvent::class.java.name).post(ProjectPlanEvent())
    }
}
