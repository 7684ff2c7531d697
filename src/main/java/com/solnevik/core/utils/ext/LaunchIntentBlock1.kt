/*
 * Singleton (Intent) -> Unit that ignores its intent and does nothing.
 */
package com.solnevik.core.utils.ext

import android.content.Intent

object LaunchIntentBlock1 :
    ((Intent) -> Unit) {
    override fun invoke(intent: Intent) = Unit
}
