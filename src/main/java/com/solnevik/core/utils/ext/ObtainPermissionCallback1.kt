/*
 * Passes a permission result to callback as (deny is null or empty, byFull) and ignores granted;
 * for example, deny ["a"] gives false.
 */
package com.solnevik.core.utils.ext

import listener.OnItemViewListener

internal class ObtainPermissionCallback1(private val callback: ((Boolean, Boolean) -> Unit)?) :
    OnItemViewListener<List<String>?, List<String>?, Boolean> {
    override fun invoke(granted: List<String>?, deny: List<String>?, byFull: Boolean) {
        callback?.invoke(deny.isNullOrEmpty(), byFull)
    }
}
