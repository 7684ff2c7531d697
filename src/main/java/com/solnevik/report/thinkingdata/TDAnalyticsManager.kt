/*
 * Wraps the ThinkingData SDK in static helpers for event tracking, super properties and user
 * deletion. trackEvent is the shared path: it returns early until the SDK holds an instance,
 * refreshes super properties from superPropertiesProvider, then tracks inside runCatching so SDK
 * exceptions are swallowed. track, trackUIClick and trackUILaunch only build the JSONObject and
 * hand it to trackEvent.
 */
package com.solnevik.report.thinkingdata

import android.util.Log
import cn.thinkingdata.analytics.TDAnalytics
import com.solnevik.ralrolio.init.AppInitializer
import org.json.JSONObject

class TDAnalyticsManager {

    companion object {
        private val TAG = TDAnalyticsManager::class.java.simpleName

        /**
         * Read on every tracked event; while it is null, setSuperProperties is passed null.
         */
        var superPropertiesProvider: AppInitializer? = null

        /** Gives the user profile (userSetOnce/userSet/userAdd) that AccountManager sends when the user changes. */
        var userPropertiesProvider: AppInitializer? = null

        val isInitialized: Boolean
            get() {
                // Readiness is judged only by whether the SDK's instance collection is non-empty,
                // and each failed check also logs a warning.
                val isInited = TDAnalytics.sInstances.isNotEmpty()
                if (!isInited) {
                    Log.w(TAG, "ThinkingData SDK尚未初始化！")
                }
                return isInited
            }

        /**
         * 追踪事件
         *
         * @param eventName 事件名
         * @param function
         *  fills the event's JSONObject (its receiver)
         */
        fun track(
            eventName: String,
            function: (JSONObject.() -> Unit)?,
        ) = trackEvent(
            eventName,
            if (function == null) {
                null
            } else {
                // apply runs the lambda with a fresh JSONObject as receiver, so a lambda that puts
                // nothing still yields an empty object rather than null.
                JSONObject().apply(function)
            }
        )

        @JvmStatic
        @JvmOverloads
        fun trackEvent(eventName: String, properties: JSONObject? = null) {
            if (!isInitialized) {
                return
            }
            updateSuperProperties()
            runCatching {
                if (properties == null) {
                    TDAnalytics.track(eventName)
                } else {
                    TDAnalytics.track(eventName, properties)
                }
            }
            // Logged even when the SDK call threw, since the runCatching result is ignored.
            Log.i(TAG, "eventName:$eventName    params:$properties")
        }

        fun trackUIClick(
            elementPath: String?,
            fromUiPath: String? = null,
        ) {
            // JSONObject.put with a null value removes the key, so a null path leaves that field
            // out of the event.
            TDAnalyticsManager.track(
                eventName = "ui_click",
                function = {
                    put(
                        "element_path",
                        elementPath
                    )
                    put(
                        "from_ui_path",
                        fromUiPath
                    )
                }
            )
        }

        fun trackUILaunch(
            uiPath: String?,
            fromUiPath: String?,
        ) {
            TDAnalyticsManager.track(
                eventName = "ui_lauch",
                function = {
                    put(
                        "ui_path",
                        uiPath
                    )
                    put(
                        "from_ui_path",
                        fromUiPath
                    )
                }
            )
        }

        /** Drops the user's analytics profile (the account is gone). */
        fun clearUserInfo() {
            // Unlike the tracking path, this skips the isInitialized check; runCatching absorbs
            // any SDK failure.
            runCatching {
                TDAnalytics.userDelete()
            }
        }

        fun updateSuperProperties() {
            if (!isInitialized) {
                return
            }
            runCatching {
                TDAnalytics.setSuperProperties(superPropertiesProvider?.superProperties)
            }
        }
    }
}
