/*
 * Supplies a new single-thread executor on each call, so each caller gets its own background
 * thread.
 */
package com.solnevik.ralrolio.page.exercise

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object BackgroundExecutorProvider : () -> ExecutorService{
    override fun invoke(): ExecutorService {
        return Executors.newSingleThreadExecutor()
    }
}
