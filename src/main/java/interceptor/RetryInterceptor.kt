package interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends a request again when it fails on the way (an IOException), up to maxRetry more times; an
 * answer from the server, whatever its code, is passed on as it is.
 */
class RetryInterceptor(private val maxRetry: Int = 2) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (attempt++ >= maxRetry || chain.call().isCanceled()) throw e
            }
        }
    }
}
