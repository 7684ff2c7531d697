/*
 * Wraps suspend API calls so that any thrown error is printed and replaced by a fallback value
 * instead of propagating: null, a failure JSON object or a failure ApiResponse.
 */
package com.solnevik.net.helper

import com.alibaba.fastjson.JSONObject
import com.solnevik.ralrolio.init.AppInitializer
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun apiCall(call: suspend CoroutineScope.() -> Any?): Any? = coroutineScope {
    try {
        call()
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

suspend fun apiCallToJson(call: suspend CoroutineScope.() -> JSONObject): JSONObject =
    coroutineScope {
        try {
            call()
        } catch (e: Throwable) {
            e.printStackTrace()
            // The failure goes through fastjson serialization, so its keys follow ApiResponse's
            // JSON names, such as msg.
            ApiFailure.of(e).toJson()
        }
    }

suspend fun <T> apiCallToResponse(call: suspend CoroutineScope.() -> ApiResponse<T>): ApiResponse<T> = coroutineScope {
    val asyncAwait = runCatching {
        call()
    }
    if (asyncAwait.isSuccess) {
        asyncAwait.getOrNull()
    } else {
        asyncAwait.exceptionOrNull()?.printStackTrace()
        // A call that threw becomes status -1 with the exception's message, so the 777 check below
        // never fires for it.
        ApiFailure.toApiResponse<T>(asyncAwait)
    }.let {
        return@let it ?: ApiResponse()
    }.apply {
        // 777: the session token is no longer valid
        if (status == 777 && AppConfig.instance != null) {
            AppInitializer.onTokenExpired()
        }
    }
}
