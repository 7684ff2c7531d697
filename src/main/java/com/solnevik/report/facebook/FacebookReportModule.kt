/*
 * Sends named events to the Facebook App Events logger created in init; until init runs the logger
 * is null and report does nothing. With a null or empty map the event is logged bare, otherwise
 * each entry is copied into a Bundle by its runtime type.
 */
package com.solnevik.report.facebook

import android.app.Application
import android.os.Bundle
import android.os.Parcelable
import com.facebook.appevents.AppEventsLogger
import com.solnevik.base.BaseReportModule

class FacebookReportModule: BaseReportModule() {

    private var logger: AppEventsLogger? = null

    override fun init(context: Application) {
        logger = AppEventsLogger.newLogger(context)
    }

    override fun report(name: String, params: HashMap<String, Any>?) {
        if (params.isNullOrEmpty()) {
            // The event goes out with no parameters at all; the SDK's crash shield keeps its
            // failures from reaching the caller.
            logger?.logEvent(name)
        } else {
            val bundle = Bundle()
            // Types without a matching Bundle setter fall to the else branch as their toString
            // text, so a Double 2.5 is sent as the string "2.5"; a null value becomes an empty
            // string.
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
            logger?.logEvent(name, bundle)
        }
    }

}
