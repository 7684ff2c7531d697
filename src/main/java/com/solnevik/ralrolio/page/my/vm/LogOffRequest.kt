/*
 * Sends the log-off call on the IO dispatcher and always posts a response to logOffResult, whether
 * it came from the server, from a caught exception or from the empty fallback.
 */
package com.solnevik.ralrolio.page.my.vm

import com.solnevik.net.helper.ApiFailure
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.net.helper.ApiResponse
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileVm.logOffRequest(){
    withContext(Dispatchers.IO){
        runCatching {
            ApiServiceProvider.getApiService().logOff()
        }.let { callResult ->
            if (callResult.isSuccess) {
                callResult.getOrNull()
            } else {
                callResult.exceptionOrNull()?.printStackTrace()
                // error response built from the failed result
                ApiFailure.toApiResponse(callResult)
            }
        }?.also {
            // Status 777 with a live AppConfig.instance triggers onTokenExpired before the result
            // is posted.
            if (it.status==777&&AppConfig.instance!=null){
                AppInitializer.onTokenExpired()
            }
        }?:ApiResponse()
    }.let {
        // The response is posted even on failure, so observers must check its status themselves.
        logOffResult.postValue(it)
    }
}
