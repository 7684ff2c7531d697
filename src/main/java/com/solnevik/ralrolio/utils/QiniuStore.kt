/*
 * Uploads a file to Qiniu storage under the key ralrolio/<userId>/train/<fileName> and returns its
 * URL as the domain followed by that key. It first fetches an upload token and domain from the app
 * API. A failed response, a missing token or domain, a failed upload or any thrown error all yield
 * null.
 */
package com.solnevik.ralrolio.utils

import com.qiniu.android.storage.UploadManager
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.page.login.manager.AccountManager
import java.io.File

/**
 * 七牛云存储
 */
object QiniuStore {

    private val uploadManager by lazy {
        UploadManager()
    }


    suspend fun uploadFile(file: File, fileName: String): String? {
        return try {
            // The user at upload time (it changes with login and logout)
            val qiniuKey = "ralrolio/${AccountManager.getCurrentUserId()}/train/$fileName"
            val apiService = ApiServiceProvider.getApiService()

            val response = apiService.getQiNiuToken()

            if (!response.isSuccess) {
                return null
            }

            val token = response.data?.token
            val domain = response.data?.domain

            if (token.isNullOrEmpty() || domain.isNullOrEmpty()) {
                return null
            }

            // 使用 syncPut 同步上传
            val responseInfo = uploadManager.syncPut(file, qiniuKey, token, null)

            if (responseInfo == null) {
                return null
            }

            if (responseInfo.isOK) {
                return "$domain$qiniuKey"
            } else {
                return null
            }

        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

}
