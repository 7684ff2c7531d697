package interceptor

import com.solnevik.ralrolio.page.login.manager.AccountManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's token in the "token" header, where the server reads it; requests
 * without a user go out without one.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = AccountManager.currentUser?.authToken
        val request = chain.request()
        if (token.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("token", token).build())
    }
}
