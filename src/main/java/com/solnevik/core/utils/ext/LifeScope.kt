/*
 * Coroutine scope on the main dispatcher under a SupervisorJob, so one failing child does not
 * cancel its siblings. Once added as an observer to a lifecycle, it cancels everything when
 * ON_DESTROY arrives.
 */
package com.solnevik.core.utils.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class LifeScope : LifecycleObserver, CoroutineScope {
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Cancels the scope's SupervisorJob, and coroutines launched afterwards are cancelled at
        // once.
        cancel()
    }
}
