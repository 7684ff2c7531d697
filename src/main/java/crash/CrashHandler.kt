/*
 * Acts as an uncaught-exception handler that reports a crash when any frame in the exception's
 * cause chain matches StackFilter.isSdkRelated. It then hands the exception on to the handler it
 * wraps, if one was given.
 */
package crash

import com.facebook.internal.instrument.InstrumentData
import diagnostics.ExceptionLogger
import diagnostics.StackFilter
import reporting.InstrumentReport

class CrashHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (e != null) {
            var throwable: Throwable? = e
            var lastThrowable: Throwable? = null

            // Walk the cause chain and report once any frame passes the stack filter
            loop@ while (throwable != null && throwable !== lastThrowable) {
                for (element in throwable.stackTrace) {
                    if (StackFilter.isSdkRelated(element)) {
                        // The top-level exception e is logged and saved, not the cause whose frame
                        // matched, and at most once.
                        ExceptionLogger.log(e)
                        InstrumentReport.build(e, InstrumentData.Type.CrashReport).save()
                        break@loop
                    }
                }
                // Remembering the previous throwable ends the walk when a throwable is its own
                // cause.
                lastThrowable = throwable
                throwable = throwable.cause
            }
        }
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        @JvmField
        val lock = com.google.gson.internal.a(0, 0)
        @JvmField
        val TAG: String? = CrashHandler::class.java.canonicalName
        @JvmField
        var instance: CrashHandler? = null
    }
}
