package com.solnevik.ralrolio.page.exercise.util

import android.media.MediaPlayer
import com.solnevik.core.utils.AppPrefs
import com.solnevik.ralrolio.page.main.model.LessonModel
import videocache.VideoCacheManager

/**
 * The voice guidance of a lesson: the clip of the voice chosen in the tool menu
 * (LessonModel.getCurrVoicePath), played while the lesson plays when the voice is on.
 */
class VoicePlayerManager {
    /** The voice (exercise_voice_index) of the clip loaded; -1 before any. */
    var currentIndex = -1
    private var path: String? = null
    private var player: MediaPlayer? = null

    /**
     * Plays [model]'s clip: the same clip resumes, another one (or a manual pick from the menu)
     * starts from its beginning. With the voice off or no clip, the voice stops.
     */
    fun play(model: LessonModel?, isManual: Boolean) {
        val clip = model?.getCurrVoicePath().orEmpty()
        if (!AppPrefs.getBoolean("exercise_is_open_voice", true) || clip.isEmpty()) {
            pause()
            return
        }
        val index = AppPrefs.getInt("exercise_voice_index", 0)
        if (!isManual && index == currentIndex && clip == path && player != null) {
            player?.start()
            return
        }
        player?.release()
        currentIndex = index
        path = clip
        player = MediaPlayer().apply {
            setOnPreparedListener { it.start() }
            setOnCompletionListener {
                it.release()
                if (player === it) player = null
            }
            try {
                setDataSource(VideoCacheManager.url(clip))
                prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun pause() {
        player?.takeIf { it.isPlaying }?.pause()
    }
}
