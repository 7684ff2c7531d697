/*
 * Counts down in one-second steps on a java.util.Timer thread, handing each remaining value to
 * callback through CountdownTickTask. start schedules the first tick at once, and stop cancels the
 * timer.
 */
package com.solnevik.ralrolio.page.exercise.widget;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomCountdownTimer {
    public final Function1<? super Long, Unit> callback;
    public long remainingMillis;
    public Timer timer;

    public final void stop() {
        Timer timer = this.timer;
        if (timer != null) {
            // Cancelling stops later ticks, and the null check lets stop be called more than once.
            timer.cancel();
        }
        this.timer = null;
    }

    public final void start() {
        // A non-daemon timer thread stays alive until stop cancels it.
        Timer timer = new Timer(false);
        timer.schedule(new CountdownTickTask(this), 0L, 1000L);
        this.timer = timer;
    }

    public CustomCountdownTimer(long remainingMillis, Function1<? super Long, Unit> callback) {
        this.remainingMillis = remainingMillis;
        this.callback = callback;
    }
}
