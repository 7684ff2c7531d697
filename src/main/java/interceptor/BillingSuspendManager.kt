package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The first interceptor of OkHttpFactory's chain. The billing classes of this name hold pending
 * orders and no request rule, so requests pass through unchanged.
 */
class BillingSuspendManager : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
