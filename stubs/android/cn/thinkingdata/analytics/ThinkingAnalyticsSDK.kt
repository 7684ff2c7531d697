// Stand-in for ThinkingData's ThinkingAnalyticsSDK (not served): one project's analytics instance that records what it is given, in memory; nothing is sent.
package cn.thinkingdata.analytics

import android.content.Context
import org.json.JSONObject
import java.util.Collections

/** One recorded call: type is "track", "user_set", "user_set_once", "user_add", "user_del", "login" or "logout". */
data class TDEvent(
    val type: String,
    val name: String?,
    val properties: JSONObject,
    val accountId: String?,
    val distinctId: String,
    val time: Long = System.currentTimeMillis(),
)

class ThinkingAnalyticsSDK(val context: Context, val appId: String, val serverUrl: String) {

    private val recorded: MutableList<TDEvent> = Collections.synchronizedList(mutableListOf())

    /** Everything recorded so far, oldest first. */
    val events: List<TDEvent> get() = synchronized(recorded) { recorded.toList() }

    var superProperties: JSONObject = JSONObject()
        private set
    var accountId: String? = null
        private set
    var distinctId: String = java.util.UUID.randomUUID().toString()

    /** Whether crashes are reported as events. */
    var trackCrash: Boolean = true

    fun shouldTrackCrash(): Boolean = trackCrash

    fun track(eventName: String, properties: JSONObject? = null) =
        record("track", eventName, merge(superProperties, properties))

    /** An event the SDK sends by itself (app start, crash …). */
    fun autoTrack(eventName: String, properties: JSONObject?) = track(eventName, properties)

    /** A crash ends the session: the crash event, then the app-end event. */
    fun trackAppCrashAndEndEvent(properties: JSONObject?) {
        track("ta_app_crash", properties)
        track("ta_app_end", null)
    }

    fun setSuperProperties(properties: JSONObject?) {
        superProperties = merge(superProperties, properties)
    }

    fun clearSuperProperties() {
        superProperties = JSONObject()
    }

    fun login(accountId: String?) {
        this.accountId = accountId
        record("login", null, JSONObject())
    }

    fun logout() {
        record("logout", null, JSONObject())
        accountId = null
    }

    fun userSet(properties: JSONObject?) = record("user_set", null, merge(null, properties))
    fun userSetOnce(properties: JSONObject?) = record("user_set_once", null, merge(null, properties))
    fun userAdd(properties: JSONObject?) = record("user_add", null, merge(null, properties))
    fun userDelete() = record("user_del", null, JSONObject())

    fun clearRecorded() = recorded.clear()

    private fun record(type: String, name: String?, properties: JSONObject) {
        recorded += TDEvent(type, name, properties, accountId, distinctId)
    }

    private fun merge(base: JSONObject?, extra: JSONObject?): JSONObject {
        val out = JSONObject()
        for (source in listOfNotNull(base, extra)) {
            val keys = source.keys()
            while (keys.hasNext()) keys.next().let { out.put(it, source.opt(it)) }
        }
        return out
    }
}
