/*
 * Builds preconfigured OkHttp client builders: each builder gets 90-second read, connect and write
 * timeouts and the same five application interceptors. It can also have its TLS socket factory set
 * from the platform trust store. The lazily created instance holds no state, so callers use the
 * companion function directly and can add settings to the returned builder before build().
 */
package com.solnevik.net.factory

import interceptor.BillingSuspendManager
import interceptor.HeaderInterceptor
import app.http.JsonPostInterceptor
import app.http.QueryParamInterceptor
import app.http.ResponseCharsetInterceptor
import pref.PrefEntry
import okhttp3.OkHttpClient
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class OkHttpFactory {

    companion object {
        /**
         * Created once on first access, under a lock, so concurrent first reads share one object.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OkHttpFactory() }

        fun createClientBuilder(useCustomTrust: Boolean= false): OkHttpClient.Builder {
            val builder = OkHttpClient.Builder()
            builder.readTimeout(90, TimeUnit.SECONDS)
            builder.connectTimeout(90, TimeUnit.SECONDS)
            builder.writeTimeout(90, TimeUnit.SECONDS)
            // OkHttp runs application interceptors in the order they are added for the request and
            // in reverse for the response, so this one sees the outgoing request first and the
            // response last.
            builder.addInterceptor(BillingSuspendManager())
            builder.addInterceptor(JsonPostInterceptor())
            builder.addInterceptor(QueryParamInterceptor())
            builder.addInterceptor(HeaderInterceptor())
            builder.addInterceptor(ResponseCharsetInterceptor())
            if (useCustomTrust) {
                // Install the platform's default trust manager; OkHttp keeps its default hostname verifier
                try {
                    PrefEntry(2).apply {
                        val ctx = SSLContext.getInstance("TLS")
                        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                        // A null KeyStore makes the factory use the system's default trusted
                        // certificates; the cast selects the KeyStore overload of init.
                        tmf.init(null as KeyStore?)
                        // first throws NoSuchElementException if there is no X509 manager, and
                        // none of the catches below handle that exception.
                        val tm = tmf.trustManagers.first { m -> m is X509TrustManager } as X509TrustManager
                        ctx.init(null, arrayOf<TrustManager>(tm), null)
                        sslSocketFactory = ctx.socketFactory
                        trustManager = tm
                    }.let {
                        builder.sslSocketFactory(it.sslSocketFactory as SSLSocketFactory, it.trustManager as X509TrustManager)
                    }

                } catch (e: NoSuchAlgorithmException) {
                    // Checked setup failures are rethrown as an AssertionError that wraps the
                    // cause.
                    throw AssertionError(e) as Throwable
                } catch (e: KeyManagementException) {
                    throw AssertionError(e) as Throwable
                } catch (e: KeyStoreException) {
                    throw AssertionError(e) as Throwable
                }
            }
            return builder
        }
    }
}
