/*
 * Stateless (Intent) -> Unit object; invoking it ignores the intent.
 */
package com.solnevik.core.utils.ext

import android.content.Intent

object LaunchForResultIntentBlock2 :
    ((Intent) -> Unit) {
    override fun invoke(intent: Intent) = Unit
}
