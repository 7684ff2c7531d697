/*
 * Stateless Intent block; invoke discards the intent and returns Unit.
 */
package com.solnevik.core.utils.ext

import android.content.Intent

object LaunchIntentBlock2 :
    ((Intent) -> Unit) {
    override fun invoke(intent: Intent) = Unit
}
