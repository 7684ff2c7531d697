package com.solnevik.ralrolio.page.exercise.util;

import android.media.MediaPlayer;

import com.solnevik.core.utils.AppPrefs;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

public final class ExerciseAudioPlayerManager {
    public MediaPlayer mediaPlayer;

    public final void play() {
        // Any previous player is stopped and reset first, so two tracks never overlap.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        // Background music only plays when enabled in the exercise settings
        if (AppPrefs.getBoolean("exercise_is_open_bg_music", true)) {
            // The new playback runs in a fresh background scope that is not tied to any lifecycle.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.b), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExerciseAudioPlayerManager$play$2(this, null));
        }
    }
}
