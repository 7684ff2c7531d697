/*
 * Maps LoadState ordinals to switch case numbers, with SUCCESS 1, FAILED 2 and LOADING 3. Each
 * assignment catches NoSuchFieldError, so a constant absent at run time, like any unlisted one,
 * keeps 0 and matches no case.
 */
package com.solnevik.ralrolio.page.home;

import com.solnevik.core.LoadState;

/**
 * @Description: HOME页面的LoadState标志位
 */
public abstract class HomeLoadStateMap {
    public static final int[] $SwitchMap$com$solnevik$core$LoadState;

    static {
        int[] is = new int[LoadState.values().length];
        try {
            is[LoadState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadState.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$solnevik$core$LoadState = is;
    }
}
