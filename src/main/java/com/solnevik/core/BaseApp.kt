/*
 * Application base that stores itself in the companion for app-wide context access. It registers a
 * lifecycle dispatcher that adds each created activity to ActivityStack and removes it on destroy;
 * all other callbacks are left null.
 */
package com.solnevik.core

import android.app.Application
import android.content.Context
import com.solnevik.core.utils.ActivityStack
import com.solnevik.core.utils.ext.ActivityCallbackDispatcher

open class BaseApp:Application() {

    companion object {

        /**
         * Reading instance or context before onCreate throws; check isCreated first.
         */
        lateinit var instance:BaseApp

        val context: Context get() = instance

        /** False until onCreate has set [instance]. */
        val isCreated: Boolean get() = ::instance.isInitialized
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        val dispatcher = ActivityCallbackDispatcher()
        dispatcher.onCreated = { activity, _ ->
            ActivityStack.instance.addActivity(activity)
        }
        dispatcher.onStarted = null
        dispatcher.onResumed = null
        dispatcher.onSaveInstanceState = null
        dispatcher.onPaused = null
        dispatcher.onStopped = null
        dispatcher.onDestroyed = {
            ActivityStack.instance.removeActivity(it)
        }
        registerActivityLifecycleCallbacks(dispatcher)
    }
}
