/*
 * Creates a fresh VoicePlayerManager on every call and sets its currentIndex to -1 before
 * returning it.
 */
package com.solnevik.ralrolio.page.exercise

import com.solnevik.ralrolio.page.exercise.util.VoicePlayerManager

internal object VoicePlayerManagerLambda : () -> VoicePlayerManager {

    override fun invoke(): VoicePlayerManager {
        val voicePlayerManager = VoicePlayerManager()
        voicePlayerManager.currentIndex = -1
        return voicePlayerManager
    }
}
