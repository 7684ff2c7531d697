/*
 * Builds a lookup from each LoadState ordinal to a case number for switching on LoadState: SUCCESS
 * 1, FAILED 2, LOADING 3. A constant missing at run time throws NoSuchFieldError, which is caught,
 * so its entry stays 0, as do unlisted constants.
 */
package com.solnevik.ralrolio.page.home;

import com.solnevik.core.LoadState;

/**
 * @Description: HOME页面加载状态
 */
public abstract class HomeLoadStateIndex {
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
