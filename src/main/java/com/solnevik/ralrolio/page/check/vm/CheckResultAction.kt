/*
 * Requests one check result by id. The id is put under the key "Id" in a JSON object, which is
 * sent as the request body on the IO dispatcher, and the outcome is handed to onSucess.
 */
package com.solnevik.ralrolio.page.check.vm

import com.alibaba.fastjson.JSONObject
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.page.detect.model.DetectData
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import config.AppConfig

class CheckResultAction(private val id: Int, private val onSucess: (DetectData?) -> Unit) {
    suspend fun run() {
        val params = JSONObject()
        params["Id"] = id
        val mData = withContext(Dispatchers.IO) {
            kotlin.runCatching {
                ApiServiceProvider.getApiService().getCheckResult(params.toJSONString().toRequestBody())
            }.onFailure { it.printStackTrace() }
                .getOrNull().apply {
                    // Status 777 calls AppInitializer.onTokenExpired only while AppConfig.instance
                    // is set.
                    if (this?.status == 777 && AppConfig.instance != null) AppInitializer.onTokenExpired()
                } ?: ApiResponse<DetectData>()

        }
        // Only a successful response passes its data on; in every other case the callback receives
        // null.
        if (mData.isSuccess) {
            onSucess(mData.data)
        } else {
            onSucess(null)
        }
    }
}
