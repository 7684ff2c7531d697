/*
 * Records objects passed to shield in a set backed by a WeakHashMap, so entries drop out once the
 * object is garbage collected; isShielded answers membership.
 */
package fensatix

import com.facebook.internal.instrument.InstrumentData
import diagnostics.ExceptionLogger
import reporting.InstrumentReport
import sdk.FeatureFlags
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {

  @JvmField
  val shieldedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())
  @JvmField
  var enabled = false

  @JvmStatic
  fun shield(obj: Any, t: Throwable?) {
    // When disabled, nothing is recorded or logged.
    if (!enabled) return

    shieldedObjects.add(obj)
    if (FeatureFlags.isReportingEnabled()) {
      ExceptionLogger.log(t)
      InstrumentReport.build(t, InstrumentData.Type.FensaTix).save()
    }
  }

  @JvmStatic
  fun isShielded(obj: Any): Boolean = obj in shieldedObjects
}
