package com.solnevik.ralrolio.page.exercise.util;

import android.media.SoundPool;

import kotlin.LazyKt;

public final class SoundPoolUtil {
    public SoundPool soundPool;
    public int streamId;

    static {
        // Starts the lazy singleton holder when the class loads.
        LazyKt.lazy(SoundPoolUtil$Companion$instance$2.INSTANCE);
    }
}
