package com.solnevik.ralrolio.api

import com.solnevik.core.utils.AppPrefs
import com.solnevik.net.factory.OkHttpFactory
import converter.ResponseConverterFactory
import interceptor.RetryInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * Single shared ApiService, built on the first getApiService() call.
 */
object ApiServiceProvider {
    /**
     * SYNCHRONIZED makes concurrent first calls build the client only once.
     */
    // The debug flag is read once; changing the preference later has no effect until the
    // process restarts.
    private val isDebugModel: Boolean by lazy { AppPrefs.getBoolean("isDebugModel", false) }

    // The system property ralrolio.baseUrl (set by the start command and the tests) points it
    // at the local backend stand-in.
    val baseUrl: String by lazy {
        System.getProperty("ralrolio.baseUrl")
            ?: if (isDebugModel) "http://192.168.1.110:9002/" else "https://api.example/"
    }

    private val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The argument is the negation of the debug flag, so it is true in release builds.
        val client = OkHttpFactory.createClientBuilder(!isDebugModel)
        // Interceptors run in the order added: the factory's (headers among them), then retry, then logging.
        client.addInterceptor(RetryInterceptor())
        // Full bodies carry tokens, so they are only logged in debug mode
        val logLevel = if (isDebugModel) HttpLoggingInterceptor.Level.BODY
        else HttpLoggingInterceptor.Level.NONE
        client.addInterceptor(
            HttpLoggingInterceptor().setLevel(logLevel)
        )
        val builder = Retrofit.Builder()
        // This client is replaced by the one set below; the last client() call is the one used.
        builder.client(
            OkHttpFactory.createClientBuilder(!isDebugModel).build()
        )
        builder.baseUrl(baseUrl)
        builder.addConverterFactory(ResponseConverterFactory())
        // Must stay after the first client() call, or the retry and logging interceptors would be
        // lost.
        builder.client(client.build())
        val retrofit = builder.build()
        retrofit.create(ApiService::class.java)
    }

    fun getApiService(): ApiService = serviceLazy.value

}
