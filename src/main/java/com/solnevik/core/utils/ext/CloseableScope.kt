/*
 * Coroutine scope over a given context that works as a Closeable: close cancels the context's Job,
 * and so its coroutines.
 */
package com.solnevik.core.utils.ext

import java.io.Closeable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseableScope(override val coroutineContext: CoroutineContext) : Closeable, CoroutineScope {
    override fun close() {
        coroutineContext.cancel()
    }
}
