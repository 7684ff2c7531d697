/*
 * Forwards each Android activity lifecycle callback to an optional lambda in the matching
 * property. A caller can register one dispatcher with an Application and assign only the events it
 * needs. Each override passes its arguments straight through, and a property left null makes that
 * event do nothing.
 */
package com.solnevik.core.utils.ext

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityCallbackDispatcher : Application.ActivityLifecycleCallbacks {
    /**
     * Each event reads the property when it fires, so a lambda set or replaced after registration
     * takes effect for later events.
     */
    var onCreated: ((Activity, Bundle?) -> Unit)? = null
    var onStarted: ((Activity) -> Unit)? = null
    var onResumed: ((Activity) -> Unit)? = null
    var onSaveInstanceState: ((Activity, Bundle) -> Unit)? = null
    var onPaused: ((Activity) -> Unit)? = null
    var onStopped: ((Activity) -> Unit)? = null
    var onDestroyed: ((Activity) -> Unit)? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onCreated?.invoke(activity,savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onDestroyed?.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onPaused?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onResumed?.invoke(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onSaveInstanceState?.invoke(activity,outState)
    }

    override fun onActivityStarted(activity: Activity) {
        onStarted?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onStopped?.invoke(activity)
    }

}
