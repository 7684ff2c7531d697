// Stand-in for Qiniu's UploadManager (qiniu-android-sdk): the served SDK only takes Qiniu-signed tokens and uploads to Qiniu's
// hosts; this one posts the same form upload (token, key, file) to the backend stand-in's POST upload.
package com.qiniu.android.storage

import com.qiniu.android.http.ResponseInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UploadOptions

class UploadManager {

    companion object {
        /** The backend stand-in's upload path, at the app's base URL (system property ralrolio.baseUrl). */
        val uploadUrl: String get() = System.getProperty("ralrolio.baseUrl", "http://127.0.0.1:9002/") + "upload"
    }

    private val client by lazy { OkHttpClient() }

    fun syncPut(file: File, key: String, token: String, options: UploadOptions?): ResponseInfo {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("token", token)
            .addFormDataPart("key", key)
            .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
            .build()
        return try {
            client.newCall(Request.Builder().url(uploadUrl).post(body).build()).execute().use {
                ResponseInfo(it.code, if (it.isSuccessful) null else it.body?.string())
            }
        } catch (e: java.io.IOException) {
            ResponseInfo(-1, e.toString())
        }
    }
}
