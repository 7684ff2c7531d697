/*
 * Updates one profile field: the type picks a JSON key, the value is sent as a JSON body on the IO
 * dispatcher, the account is refreshed, and the response goes to modiUserInfoResult.
 */
package com.solnevik.ralrolio.page.my.vm

import com.solnevik.net.helper.ApiFailure
import com.alibaba.fastjson.JSONObject
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.net.helper.ApiResponse
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ProfileVm.modifyUserInfoRequest(type:Int,modiInfo: String){
    // Type 0 maps to NickName, 1 to icon and 2 to gender; any other value, such as 3 or -1, maps
    // to IntAge.
    val tag = when (type) {
        0 -> {
            "NickName"
        }
        1 -> {
            "icon"
        }
        2 ->{
            "gender"
        }
        else -> "IntAge"
    }
    val modiVals= JSONObject()
    // Only this single key is sent, and its value stays a string even for the age or gender
    // fields.
    modiVals[tag] = modiInfo
    withContext(Dispatchers.IO){
        runCatching {
            // Serializing inside runCatching means a failure here is also turned into an error
            // response.
            val body = modiVals.toJSONString().toRequestBody()
            ApiServiceProvider.getApiService().modiUserInfo(body)
        }.let { callResult ->
            if (callResult.isSuccess) {
                callResult.getOrNull()
            } else {
                callResult.exceptionOrNull()?.printStackTrace()
                // error response built from the failed result
                ApiFailure.toApiResponse(callResult)
            }
        }?.also {
            if (it.status==777&&AppConfig.instance!=null){
                AppInitializer.onTokenExpired()
            }
        }?:ApiResponse()
    }.let {
        // The refresh runs after every attempt, including failed ones, before the result is
        // posted.
        AccountManager.refresh()
        modiUserInfoResult.postValue(it)
    }

}
