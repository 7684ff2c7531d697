/*
 * Gives each LoadState ordinal the case number used when switching on it: SUCCESS 1, FAILED 2,
 * LOADING 3. Every other constant stays 0, and so does any listed one that no longer exists at run
 * time, since NoSuchFieldError is caught.
 */
package com.solnevik.ralrolio.page.my.feedback;

import com.solnevik.core.LoadState;

/**
 * @Description: LoadState 的 switch 映射表
 */
public abstract class FeedbackLoadStateMap {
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
