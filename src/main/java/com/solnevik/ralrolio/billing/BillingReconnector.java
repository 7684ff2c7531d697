/*
 * Schedules one billing reconnect attempt off the caller's thread. reconnect checks the manager's
 * retry counter and, unless it exceeds 10, launches a GlobalScope coroutine on the IO dispatcher
 * that runs reconnectAfterDelay with the held manager.
 */
package com.solnevik.ralrolio.billing;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class BillingReconnector {
    public final BillingManager billingManager;

    public BillingReconnector(BillingManager billingManager) {
        super();
        this.billingManager = billingManager;
    }

    public final void reconnect() {
        BillingManager manager = this.billingManager;
        // no further reconnect once the counter is past 10
        if ((manager.getConnectRetryCount()) > 10) return;
        // A count of exactly 10 still launches; 11 returns early. launch returns at once, and
        // nothing here increments the counter.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ReconnectAfterDelayKt.reconnectAfterDelay(manager, continuation));
    }
}
