/*
 * Holds one shared kotlin Lazy, whose initializer runs once on first access.
 */
package com.solnevik.ralrolio.page.remind;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TrainRemindTipsManagerHolder {
    public static final Lazy instance = LazyKt.lazy(TrainRemindTipsManager$Companion$instance$2.INSTANCE);
}
