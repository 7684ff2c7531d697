/*
 * Fetches the user's recent training records on the IO dispatcher, turns a thrown call into an
 * error response, and publishes only a non-null data payload to trainRecentlyLiveData.
 */
package com.solnevik.ralrolio.page.my.vm

import com.solnevik.net.helper.ApiFailure
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.net.helper.ApiResponse
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyViewModel.loadUserTrainRecently(){
    val result= withContext(Dispatchers.IO){
        runCatching {
            ApiServiceProvider.getApiService().getUserTrainRecently()
        }.let { callResult ->
            if (callResult.isSuccess) {
                callResult.getOrNull()
            } else {
                callResult.exceptionOrNull()?.printStackTrace()
                // error response built from the failed result
                ApiFailure.toApiResponse(callResult)
            }
        }?.also {
            // AppInitializer.onTokenExpired runs only when the status is 777 and
            // AppConfig.instance exists; a null response skips this check and becomes an empty
            // ApiResponse.
            if (it.status==777&&AppConfig.instance!=null){
                AppInitializer.onTokenExpired()
            }
        }?: ApiResponse()
    }
    // A failure or an empty body posts nothing, so observers keep their previous value.
    result.data?.let {
        trainRecentlyLiveData.postValue(it)
    }
}
