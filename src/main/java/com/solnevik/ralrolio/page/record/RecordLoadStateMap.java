/*
 * Builds a table indexed by LoadState ordinal that gives a case number: SUCCESS 1, FAILED 2,
 * LOADING 3, and 0 for any other constant.
 */
package com.solnevik.ralrolio.page.record;

import com.solnevik.core.LoadState;

public abstract class RecordLoadStateMap {
    public static final int[] $SwitchMap$com$solnevik$core$LoadState;

    static {
        int[] mapping = new int[LoadState.values().length];
        // Each NoSuchFieldError is caught, so a constant missing at run time just keeps slot 0.
        try {
            mapping[LoadState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$solnevik$core$LoadState = mapping;
    }
}
