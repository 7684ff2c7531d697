/*
 * Runs once per second for CustomCountdownTimer, reporting the remaining time to its callback on
 * the main dispatcher and then subtracting 1000.
 */
package com.solnevik.ralrolio.page.exercise.widget;

import java.util.TimerTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class CountdownTickTask extends TimerTask {
    public final CustomCountdownTimer countdownTimer;

    public CountdownTickTask(CustomCountdownTimer customCountdownTimer) {
        this.countdownTimer = customCountdownTimer;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        if (this.countdownTimer.remainingMillis <= 0) {
            // The timer is cancelled once the count reaches zero, but this tick still reports, so
            // starting at 3000 the callback gets 3000, 2000, 1000, then 0.
            this.countdownTimer.stop();
        }
        // Report the tick on the main dispatcher, with the value it has now
        long remaining = this.countdownTimer.remainingMillis;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> this.countdownTimer.callback.invoke(remaining));
        // Decremented on the timer thread after the report is queued.
        this.countdownTimer.remainingMillis -= 1000;
    }
}
