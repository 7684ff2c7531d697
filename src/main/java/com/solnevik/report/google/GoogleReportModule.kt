/*
 * Sends named events to Firebase Analytics. init takes the analytics instance from the default
 * Firebase app's context rather than the Application it is handed, so the default app must already
 * exist; before init runs, analytics is null and report does nothing. A null or empty map logs the
 * event with a null Bundle, otherwise each entry is converted by its runtime type.
 */
package com.solnevik.report.google

import android.app.Application
import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.solnevik.base.BaseReportModule

class GoogleReportModule: BaseReportModule(){

    private var analytics: FirebaseAnalytics? = null

    override fun init(context: Application) {
        // The shared analytics instance of the default Firebase app (throws when there is none)
        analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
    }

    override fun report(name: String, params: HashMap<String, Any>?) {
        if(params.isNullOrEmpty()){
            analytics?.logEvent(name, null)
        }else {
            val bundle = Bundle()
            // Same mapping as the Facebook module: unmatched types such as Double or List are
            // logged as their toString text.
            params.entries.forEach { p ->
                when (val v = p.value) {
                    is Int -> bundle.putInt(p.key, v)
                    is Long -> bundle.putLong(p.key, v)
                    is Float -> bundle.putFloat(p.key, v)
                    is String -> bundle.putString(p.key, v)
                    is Boolean -> bundle.putBoolean(p.key, v)
                    is ByteArray -> bundle.putByteArray(p.key, v)
                    is Parcelable -> bundle.putParcelable(p.key, v)
                    else -> bundle.putString(p.key, v?.toString() ?: "")
                }
            }
            analytics?.logEvent(name, bundle)
        }
    }
}
