/*
 * Singleton Intent block whose invoke discards its argument and returns Unit.
 */
package com.solnevik.core.utils.ext

import android.content.Intent

object LaunchForResultIntentBlock3 :
    ((Intent) -> Unit) {
    override fun invoke(intent: Intent) = Unit
}
