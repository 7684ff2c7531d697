/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value to it. Equality
 * and hash code come from the wrapped function, so two adapters around the same function compare
 * equal.
 */
package com.solnevik.ralrolio.page.exercise

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; every variant behaves the same.
class FunctionObserver(val variant: Int, val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
