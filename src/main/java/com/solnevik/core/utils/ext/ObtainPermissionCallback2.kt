/*
 * Passes a permission result to callback as (deny is null or empty, byFull) and drops granted; a
 * null callback makes this do nothing.
 */
package com.solnevik.core.utils.ext

import listener.OnItemViewListener

internal class ObtainPermissionCallback2(private val callback: ((Boolean, Boolean) -> Unit)?) :
    OnItemViewListener<List<String>?, List<String>?, Boolean> {
    override fun invoke(granted: List<String>?, deny: List<String>?, byFull: Boolean) {
        callback?.invoke(deny.isNullOrEmpty(), byFull)
    }
}
