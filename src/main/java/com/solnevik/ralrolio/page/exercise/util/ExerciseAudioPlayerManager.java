/*
 * Plays looping exercise background music from raw resources, reusing one MediaPlayer. play stops
 * and resets any current player, then, if the music preference is on (default true), prepares and
 * starts the chosen track on an IO coroutine. play and playMusic both lock on the player, so a
 * reset and a new setDataSource on it never overlap.
 */
package com.solnevik.ralrolio.page.exercise.util;

import android.media.MediaPlayer;
import android.net.Uri;

import com.solnevik.core.BaseApp;
import com.solnevik.core.utils.AppPrefs;
import com.solnevik.ralrolio.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

public final class ExerciseAudioPlayerManager {
    /** The background music tracks, in the order of the tool menu's music entries. */
    public static final ArrayList<Integer> musicIds = CollectionsKt.arrayListOf(
            R.raw.exercise_music_1, R.raw.exercise_music_2, R.raw.exercise_music_3);

    /**
     * Null until the first play call with music enabled; after that the same player is reused
     * across calls.
     */
    public MediaPlayer mediaPlayer;

    public final void play() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            synchronized (mediaPlayer) {
                mediaPlayer.stop();
                // Reset returns the player to the idle state that setDataSource requires; a reused
                // player without it would throw IllegalStateException.
                mediaPlayer.reset();
            }
        }
        // Background music only plays when enabled in the exercise settings
        if (AppPrefs.getBoolean("exercise_is_open_bg_music", true)) {
            MediaPlayer player = mediaPlayer != null ? mediaPlayer : new MediaPlayer();
            this.mediaPlayer = player;
            // prepare() blocks while the file loads, so playMusic runs on the IO dispatcher
            // instead of the caller's thread.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                playMusic(player);
                return Unit.INSTANCE;
            });
        }
    }

    /** Plays the track chosen in the tool menu (pref exercise_bg_music_index) in a loop. */
    private static void playMusic(MediaPlayer player) {
        int index = AppPrefs.getInt("exercise_bg_music_index", 0);
        // A stored index outside the list falls back to the first track, e.g. index 5 with three
        // tracks plays exercise_music_1.
        int resId = musicIds.get(index >= 0 && index < musicIds.size() ? index : 0);
        synchronized (player) {
            try {
                player.setDataSource(BaseApp.instance, Uri.parse("android.resource://" + BaseApp.instance.getPackageName() + "/" + resId));
                player.setLooping(true);
                player.prepare();
                player.start();
            } catch (Exception e) {
                // A failure is only printed; the player keeps whatever state it reached and play
                // is not retried.
                e.printStackTrace();
            }
        }
    }
}
