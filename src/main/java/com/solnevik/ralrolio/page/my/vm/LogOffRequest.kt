package com.solnevik.ralrolio.page.my.vm

import androidx.datastore.preferences.protobuf.l
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.net.helper.ApiResponse
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileVm.logOffRequest(){
    withContext(Dispatchers.IO){
        runCatching {
            ApiServiceProvider.apiService.logOff()
        }.let { callResult ->
            if (callResult.isSuccess) {
                callResult.getOrNull()
            } else {
                callResult.exceptionOrNull()?.printStackTrace()
                // error response built from the failed result
                l.f(callResult)
            }
        }?.also {
            // Status 777 resets the app initializer, provided AppConfig.instance exists.
            if (it.status==777&&AppConfig.instance!=null){
                AppInitializer.reset()
            }
        }?:ApiResponse()
    }.let {
        // Posted even on failure, so observers must check the status rather than assume success.
        logOffResult.postValue(it)
    }
}
