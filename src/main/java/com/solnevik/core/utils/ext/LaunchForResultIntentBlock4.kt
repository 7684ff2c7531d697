/*
 * Stateless (Intent) -> Unit that does nothing with the intent.
 */
package com.solnevik.core.utils.ext

import android.content.Intent

object LaunchForResultIntentBlock4 :
    ((Intent) -> Unit) {
    override fun invoke(intent: Intent) = Unit
}
