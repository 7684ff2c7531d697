package app.http

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.util.Locale

/**
 * 请求方式为post 且 参数类型为json 时,
 * 以 application/json;versions=1 重新生成请求体
 */
class JsonPostInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var requestBuilder: Request.Builder? = null
        if ("post".equals(request.method.lowercase(Locale.ROOT))) {
            // 接口请求方式为Post
            val requestBodyOld = request.body
            val buffer = Buffer()
            // The body is read for every POST, JSON or not. A POST with no body throws here.
            requestBodyOld!!.writeTo(buffer)
            val content = buffer.readUtf8()
            // 接口参数类型是json (a body's type is not among the request headers at this point)
            if ((request.headers["Content-Type"] ?: requestBodyOld.contentType()?.toString())?.lowercase(Locale.ROOT)
                    ?.startsWith("application/json") == true
            ) {
                // 将原来content的json数据转换为jsonObject
                val result = try {
                    // Content that does not parse as an object, such as a top-level array, is
                    // sent on as it was.
                    JSONObject(content).toString()
                } catch (e: Exception) {
                    content
                }
                // 创建新的requestBody
                val requestBodyNew = RequestBody.create(
                    "application/json;versions=1".toMediaTypeOrNull(),
                    result
                )
                // The rebuilt body carries the application/json;versions=1 media type in place of
                // the original.
                requestBuilder = request.newBuilder()
                    .post(requestBodyNew)
            }
        } else if ("get".equals(request.method.lowercase(Locale.ROOT))) {
            // The URL is rebuilt unchanged.
            val url = request.url.newBuilder().run {
                build()
            }
            requestBuilder = request.newBuilder()
                .url(url)
        }
        // Requests that are neither JSON POSTs nor GETs pass through untouched.
        val newRequest = requestBuilder?.build() ?: request
        return chain.proceed(newRequest)
    }
}
