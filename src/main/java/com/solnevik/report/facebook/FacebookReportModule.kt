package com.solnevik.report.facebook

import android.app.Application
import android.os.Bundle
import android.os.Parcelable
import eventlogging.FacebookEventLogger
import eventlogging.FacebookLogger
import com.solnevik.base.BaseReportModule
import crashguard.CrashReporter

/**
 * Forwards report events to the Facebook event logger; nothing is sent until init has created the
 * logger.
 */
class FacebookReportModule: BaseReportModule() {

    private var logger: FacebookLogger? = null

    override fun init(context: Application) {
        logger = FacebookLogger(context)
    }

    override fun report(name: String, params: HashMap<String, Any?>?) {
        if (params.isNullOrEmpty()) {
            logger?.apply {
                val events: FacebookEventLogger = eventLogger
                // Skip the call while the logger is flagged as crashing
                if (!CrashReporter.isCrashing(events)) {
                    try {
                        // A null bundle is passed so the event goes out with no parameters at all.
                        events.logEvent(null, name)
                    } catch (e: Throwable) {
                        // Failures here go to the crash reporter instead of propagating to the
                        // caller.
                        CrashReporter.handleThrowable(events, e)
                    }
                }
            }
        } else {
            val bundle = Bundle()
            // Types with no dedicated Bundle setter are sent as their string form; a null value
            // becomes an empty string.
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
            // This path skips the crash check and try/catch used for parameterless events, so
            // exceptions reach the caller.
            logger?.eventLogger?.logEvent(bundle, name)
        }
    }

}
