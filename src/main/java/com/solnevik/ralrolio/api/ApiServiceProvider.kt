package com.solnevik.ralrolio.api

import com.solnevik.core.utils.AppPrefs
import com.solnevik.net.factory.OkHttpClientFactory
import converter.ResponseConverterFactory
import interceptor.HeaderInterceptor
import interceptor.RetryInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * Single shared ApiService, built on first access to apiService.
 */
object ApiServiceProvider {
    /**
     * SYNCHRONIZED makes concurrent first calls build the client only once.
     */
    private val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The debug flag is read once; changing the preference later has no effect until the
        // process restarts.
        val isDebugModel: Boolean =
            AppPrefs.getBoolean("isDebugModel", false)
        val baseUrl = if (isDebugModel) "http://192.168.1.110:9002" else "https://api.example/"
        // The argument is the negation of the debug flag, so it is true in release builds.
        val client = OkHttpClientFactory.instance.value.createClientBuilder(!isDebugModel)
        client.addInterceptor(HeaderInterceptor())
        // Interceptors run in the order added: headers first, then retry, then logging.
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
            OkHttpClientFactory.instance.value
                .createClientBuilder(!isDebugModel).build()
        )
        builder.baseUrl(baseUrl)
        builder.addConverterFactory(ResponseConverterFactory())
        // Must stay after the first client() call, or the headers, retry and logging interceptors
        // would be lost.
        builder.client(client.build())
        val retrofit = builder.build()
        retrofit.create(ApiService::class.java)
    }

    val apiService: ApiService by serviceLazy

}
