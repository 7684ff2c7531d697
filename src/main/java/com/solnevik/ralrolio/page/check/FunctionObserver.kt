/*
 * Adapts a lambda into a LiveData Observer tagged with an integer type.
 */
package com.solnevik.ralrolio.page.check

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val type: Int, val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun onChanged(it: Any?) {
        function(it)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality ignores type and compares only the wrapped function, so any Observer that is also a
     * FunctionAdapter with the same delegate matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return function == other.getFunctionDelegate()
        return false
    }

    /**
     * Hashes the function alone, staying consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
