/*
 * Singleton no-argument function that does nothing, usable wherever a () -> Unit callback is
 * required.
 */
package com.solnevik.ralrolio.page.my.views

object EmptyAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
