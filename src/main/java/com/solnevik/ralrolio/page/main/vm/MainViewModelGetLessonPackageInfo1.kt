package com.solnevik.ralrolio.page.main.vm

import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.alibaba.fastjson.JSONObject
import com.facebook.appevents.cloudbridge.d_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.getLessonPackageInfoLaunch(params: JSONObject) {
    val response = withContext(Dispatchers.IO) {
        apiCallToResponse {

            ApiServiceProvider.getApiService().getLessonPackageInfo(params)
        }
    }
    // Loading is reported finished before the result is checked, so failures also end the loading
    // state.
    loadStatusData.postValue(LoadStatus(LoadState.SUCCESS, null))
    if (response.isSuccess().not()) {
        // On failure observers receive null rather than keeping earlier data.
        userPlanData.postValue(null)
        d_2.C(response.message)
    } else {
        userPlanData.postValue(response.data)
    }

}
