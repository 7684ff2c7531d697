package com.solnevik.ralrolio.page.exercise.soundpool

import android.media.AudioAttributes
import android.media.SoundPool
import com.solnevik.core.BaseApp

/**
 * Short sounds (the ready countdown's) through one SoundPool: loaded first, played once loaded.
 */
class SoundPoolManager private constructor() {
    var soundPool: SoundPool? = null
    var streamId = 0
    private val soundIds = mutableListOf<Int>()
    private val volume = SoundPoolVolume().apply {
        leftVolume = 1f
        rightVolume = 1f
    }

    /** Loads the raw resources [resIds]; once all are loaded, [onLoaded] gets this manager to play them. */
    fun load(resIds: List<Int>, onLoaded: (SoundPoolManager) -> Unit) {
        val pool = soundPool ?: SoundPool.Builder().setMaxStreams(1)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
            .build().also { soundPool = it }
        soundIds.forEach { pool.unload(it) }
        soundIds.clear()
        var pending = resIds.size
        pool.setOnLoadCompleteListener { _, _, _ ->
            if (--pending == 0) onLoaded(this)
        }
        resIds.forEach { soundIds.add(pool.load(BaseApp.instance, it, 1)) }
    }

    /** Plays the loaded sounds once. */
    fun play() {
        soundIds.forEach { streamId = soundPool?.play(it, volume.leftVolume, volume.rightVolume, 1, 0, 1f) ?: 0 }
    }

    fun stopAll() {
        soundPool?.stop(streamId)
    }

    companion object {
        val instance by lazy { SoundPoolManager() }
    }
}
