/*
 * Singleton (Intent) -> Unit whose invoke does nothing with its argument.
 */
package com.solnevik.core.utils.ext

import android.content.Intent

object LaunchIntentBlock3 :
    ((Intent) -> Unit) {
    override fun invoke(intent: Intent) = Unit
}
