/*
 * Wraps an optional callback as a function value; invoking it with a null callback does nothing.
 */
package com.solnevik.ralrolio.page.login.manager

internal class CheckBindAction(
    private val action: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        invokeAction()
    }

    fun invokeAction() {
        action?.invoke()
    }
}
