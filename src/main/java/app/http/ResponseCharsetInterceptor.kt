/*
 * Forces each response body to be fully buffered and decodes a copy as UTF-8, then returns the
 * response unchanged to the caller.
 */
package app.http

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

class ResponseCharsetInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val defaultCharset = Charset.forName("UTF-8")
        val newResponse = chain.proceed(chain.request())
        var source = newResponse.body?.source()
        // Pulls the whole body into memory; a missing body makes the null-checked calls skip every
        // step.
        source?.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
        // Reading a clone leaves the source's own buffer intact, so the caller still receives the
        // full body.
        var buffer: Buffer? = source?.buffer
        var charset: Charset = defaultCharset
        // Reads a copy so the response body stays unconsumed
        buffer?.clone()?.readString(charset)
        return newResponse
    }
}
