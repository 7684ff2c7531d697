// Stand-in for ThinkingData's TDAnalytics (not served): static calls that go to the first initialized instance, which records them.
package cn.thinkingdata.analytics

import android.content.Context
import org.json.JSONObject

/** Before init every call is dropped, as TDAnalyticsManager expects (it checks sInstances first). */
object TDAnalytics {

    /** Instances by app id, in the order they were initialized. */
    @JvmField
    val sInstances: MutableMap<String, ThinkingAnalyticsSDK> = java.util.concurrent.ConcurrentHashMap()

    private var defaultAppId: String? = null

    @JvmStatic
    fun init(context: Context, appId: String, serverUrl: String) {
        synchronized(this) {
            sInstances.getOrPut(appId) { ThinkingAnalyticsSDK(context.applicationContext ?: context, appId, serverUrl) }
            if (defaultAppId == null) defaultAppId = appId
        }
    }

    /** The instance the static calls use, or null before init. */
    @JvmStatic
    val instance: ThinkingAnalyticsSDK? get() = defaultAppId?.let { sInstances[it] }

    /** What the default instance recorded (empty before init). */
    @JvmStatic
    val recordedEvents: List<TDEvent> get() = instance?.events ?: emptyList()

    @JvmStatic fun track(eventName: String) { instance?.track(eventName, null) }
    @JvmStatic fun track(eventName: String, properties: JSONObject?) { instance?.track(eventName, properties) }
    @JvmStatic fun setSuperProperties(properties: JSONObject?) { instance?.setSuperProperties(properties) }
    @JvmStatic fun clearSuperProperties() { instance?.clearSuperProperties() }
    @JvmStatic fun login(accountId: String?) { instance?.login(accountId) }
    @JvmStatic fun logout() { instance?.logout() }
    @JvmStatic fun userSet(properties: JSONObject?) { instance?.userSet(properties) }
    @JvmStatic fun userSetOnce(properties: JSONObject?) { instance?.userSetOnce(properties) }
    @JvmStatic fun userAdd(properties: JSONObject?) { instance?.userAdd(properties) }
    @JvmStatic fun userDelete() { instance?.userDelete() }

    /** Drops every instance (tests start from a clean state). */
    @JvmStatic
    fun reset() {
        synchronized(this) {
            sInstances.clear()
            defaultAppId = null
        }
    }
}
