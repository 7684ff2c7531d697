/*
 * Appends a fixed set of client, device, time and network query parameters to the URL of each
 * request passing through, then hands it down the chain. Values are gathered fresh on every call
 * from the application context, the device id helpers, the advertising id client, the default time
 * zone and the connectivity service. Apart from the URL, the request is rebuilt unchanged.
 */
package app.http

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import appcontext.AppContextHolder
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.solnevik.core.utils.DeviceIdProvider
import device.DeviceIdUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.util.TimeZone

/**
 * 查询参数自动注入拦截器
 */
class QueryParamInterceptor : Interceptor {
    @SuppressLint("MissingPermission", "NewApi")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // One clock read feeds both t (milliseconds) and signtimestamp (whole seconds), so the two
        // agree; for example 12345 ms gives t=12345 and signtimestamp=12.
        val time = System.currentTimeMillis()
        // addQueryParameter appends rather than replaces, so a URL that already carries one of
        // these names ends up with both values. The tz value is the raw offset in whole hours,
        // ignoring daylight saving and truncating toward zero, so +5:30 sends 5 and -3:30 sends
        // -3.
        val url = request.url.newBuilder()
            .addQueryParameter("cid", "Example_Android")
            .addQueryParameter("av", DeviceIdUtils.getAppVersion(AppContextHolder.getContext()))
            .addQueryParameter("did", DeviceIdProvider.getDeviceId())
            .addQueryParameter("androidId", DeviceIdUtils.getAndroidId(AppContextHolder.getContext()))
            .addQueryParameter("imei", DeviceIdUtils.getImei(AppContextHolder.getContext()))
            .addQueryParameter("pkname", AppContextHolder.getContext().packageName)
            .addQueryParameter("t", "$time")
            .addQueryParameter("bd",AppContextHolder.getContext().packageName)
            .addQueryParameter("signtimestamp", (time / 1000).toString())
            .addQueryParameter("gaid", try {
                // This is a blocking lookup; any exception, such as an unavailable service, sends
                // gaid as an empty string.
                val adInfo: AdvertisingIdClient.Info =
                    AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.getContext())
                adInfo.id
            } catch (_: Exception) {
                ""
            })
            .addQueryParameter(
                "tz",
                "${TimeZone.getDefault().rawOffset / 1000 / 60 / 60}"
            )
            //网络类型
            .addQueryParameter("nt", run {
                val connectivityManager = AppContextHolder.getContext()
                    .getSystemService("connectivity") as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                // 99: 无网络/未知, 0: WiFi, 1: 2G, 2: 3G, 3: 4G, 4: 5G
                var networkType = 99
                // A missing or disconnected active network leaves the value at 99.
                if (networkInfo != null && networkInfo.isConnected) {
                    // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE; any other
                    // connected type keeps 99.
                    if (networkInfo.type == 1) {
                        networkType = 0
                    } else if (networkInfo.type == 0) {
                        // Subtypes follow TelephonyManager network types grouped by generation;
                        // for example a connected mobile network with subtype 13 yields 3, while
                        // an unlisted subtype such as 0 stays 99.
                        when (networkInfo.subtype) {
                            1, 2, 4, 7, 11, 16 -> networkType = 1
                            3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> networkType = 2
                            13, 18, 19 -> networkType = 3
                            20 -> networkType = 4
                        }
                    }
                }
                "$networkType"
            })
            .build()
        val newRequest = request.newBuilder()
            .url(url)
            .build()
        return chain.proceed(newRequest)
    }
}
