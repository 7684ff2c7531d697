package com.solnevik.ralrolio.page.my.vm

import androidx.datastore.preferences.protobuf.l
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.net.helper.ApiResponse
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyViewModel.loadUserTrainRecently(){
    val result= withContext(Dispatchers.IO){
        runCatching {
            ApiServiceProvider.apiService.getUserTrainRecently()
        }.let { callResult ->
            if (callResult.isSuccess) {
                callResult.getOrNull()
            } else {
                callResult.exceptionOrNull()?.printStackTrace()
                // error response built from the failed result
                l.f(callResult)
            }
        }?.also {
            // Status 777 resets the app initializer, and only when AppConfig.instance already
            // exists.
            if (it.status==777&&AppConfig.instance!=null){
                AppInitializer.reset()
            }
        }?: ApiResponse()
    }
    // Nothing is posted when data is null, so observers keep the last successful value.
    result.data?.let {
        trainRecentlyLiveData.postValue(it)
    }
}
