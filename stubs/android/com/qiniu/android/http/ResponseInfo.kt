// Stand-in for Qiniu's ResponseInfo (qiniu-android-sdk): the outcome of one upload of the UploadManager stand-in.
package com.qiniu.android.http

class ResponseInfo(@JvmField val statusCode: Int, @JvmField val error: String?) {
    val isOK: Boolean get() = statusCode == 200
}
