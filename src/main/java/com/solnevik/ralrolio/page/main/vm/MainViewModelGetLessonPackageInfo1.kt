package com.solnevik.ralrolio.page.main.vm

import com.solnevik.core.utils.ext.toast
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.net.helper.apiCallToResponse
import com.alibaba.fastjson.JSONObject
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
    loadStatus.postValue(LoadStatus(LoadState.SUCCESS, null))
    if (response.isSuccess.not()) {
        // On failure observers receive null rather than keeping earlier data.
        userPlanData.postValue(null)
        response.message.toast()
    } else {
        userPlanData.postValue(response.data)
    }

}
