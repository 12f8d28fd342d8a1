/*
 * Speaks at maximum volume while the engine speaks, when the max volume setting is on, and gives
 * the media stream its own volume back when speech ends.
 */
package com.cydevel.tomford.MyVoice.speech

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cydevel.tomford.MyVoice.tts.TtsService
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

class SpeechOrchestrator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ttsService: TtsService,
    private val preferencesHelper: PreferencesHelper
) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var originalVolume: Int? = null

    fun start(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            // The owner's end (a rotation too) gives the volume back; the next owner raises it again.
            try {
                ttsService.isSpeaking.collect { speaking -> if (speaking) raiseVolume() else restoreVolume() }
            } finally {
                restoreVolume()
            }
        }
    }

    private fun raiseVolume() {
        if (originalVolume != null || preferencesHelper.getVolumeSetting() != PreferencesHelper.SETTING_ON) return
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
    }

    private fun restoreVolume() {
        originalVolume?.let { audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, it, 0) }
        originalVolume = null
    }
}
