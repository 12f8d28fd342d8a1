/*
 * TtsService over Android's TextToSpeech. Every utterance takes the pitch, speed and voice stored
 * in the settings at that moment.
 */
package com.cydevel.tomford.MyVoice.tts

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.cydevel.tomford.MyVoice.classes.Voice
import com.cydevel.tomford.MyVoice.data.repository.PreferencesRepository
import com.cydevel.tomford.MyVoice.data.repository.VoiceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Collections
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Singleton
class TtsServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesRepository: PreferencesRepository,
    private val voiceRepository: VoiceRepository,
    private val coroutineScope: CoroutineScope
) : TtsService {

    /**
     * This stays null until initialize runs. While it is null, applySettings returns false, so
     * speak does nothing and synthesizeToFile returns false.
     */
    private var tts: TextToSpeech? = null
    private val speaking = MutableStateFlow(false)
    override val isSpeaking: StateFlow<Boolean> = speaking

    /** The file utterances under way, each with the engine's answer (done or error); they do not drive isSpeaking. */
    private val fileUtterances: MutableMap<String?, CompletableDeferred<Boolean>> = Collections.synchronizedMap(HashMap())

    /**
     * Volatile because speak writes it and the engine's listener callbacks write it, while other
     * threads read it.
     */
    @Volatile
    override var lastSpeechFailed = false
        private set

    override fun initialize(onReady: () -> Unit, onError: (String) -> Unit) {
        // The listener and the voice table are set up only after the engine reports SUCCESS. Any
        // other status goes to onError.
        tts = TextToSpeech(context) { status ->
            if (status != TextToSpeech.SUCCESS) {
                onError("Text to speech failed to start ($status)")
                return@TextToSpeech
            }
            tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    // Ids in fileUtterances belong to file writes. Those leave isSpeaking alone.
                    if (utteranceId !in fileUtterances) speaking.value = true
                }

                override fun onDone(utteranceId: String?) {
                    // remove returns the waiting deferred for a file utterance, which completes
                    // with true. A null means a spoken utterance, so speaking turns false.
                    fileUtterances.remove(utteranceId)?.complete(true) ?: run { speaking.value = false }
                }

                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) {
                    // Same split as onDone. For spoken speech, lastSpeechFailed is set before
                    // speaking turns false, so whoever sees isSpeaking go false can already read
                    // the failure.
                    fileUtterances.remove(utteranceId)?.complete(false) ?: run {
                        lastSpeechFailed = true
                        speaking.value = false
                    }
                }
            })
            // The voice table is filled off the engine's callback, and onReady runs only after it
            // is stored.
            coroutineScope.launch {
                storeVoices()
                onReady()
            }
        }
    }

    /** Replaces the voice table with the engine's voices; ids start at 2, as the older TTSManager numbers them. */
    private suspend fun storeVoices() {
        // Reading the voices can throw on some engines. The set is then empty, and the table is
        // left empty after the delete.
        val voices = try {
            tts?.voices.orEmpty()
        } catch (e: RuntimeException) {
            emptySet()
        }
        // The delete comes before the insert, so no old rows remain. Engine voice 0 gets id 2,
        // voice 1 gets id 3, and so on.
        voiceRepository.deleteAllVoices()
        voiceRepository.insertVoices(voices.mapIndexed { index, voice ->
            Voice(index + 2, voice.name, voice.locale.displayName, voice.locale.toString(),
                voice.isNetworkConnectionRequired, voice.quality)
        })
    }

    /** Sets pitch, speed and voice from the store; false when the engine is not started. */
    private fun applySettings(testVoice: Boolean): Boolean {
        val engine = tts ?: return false
        // This blocks the calling thread until the first stored pitch, speed and voice name have
        // been read.
        runBlocking {
            engine.setPitch(preferencesRepository.pitch.first())
            engine.setSpeechRate(preferencesRepository.speed.first())
            val name = if (testVoice) preferencesRepository.testVoiceDetail.first() else preferencesRepository.voiceDetail.first()
            try {
                // A stored name that matches no engine voice leaves the engine's current voice as
                // it is.
                engine.voices?.firstOrNull { it.name == name }?.let { engine.voice = it }
            } catch (e: RuntimeException) {
                // the engine lists no voices: it keeps its default voice
            }
        }
        return true
    }

    override fun speak(text: String, testVoice: Boolean) {
        if (!applySettings(testVoice)) return
        lastSpeechFailed = false
        // speaking is set true before the engine call, so an early onDone from the engine cannot
        // be overwritten by this line.
        speaking.value = true
        // QUEUE_FLUSH drops whatever was queued, and each call gets a fresh random id. A null
        // engine also fails this check, since null is not SUCCESS.
        if (tts?.speak(text, TextToSpeech.QUEUE_FLUSH, Bundle(), UUID.randomUUID().toString()) != TextToSpeech.SUCCESS) {
            lastSpeechFailed = true
            speaking.value = false
        }
    }

    override fun stop() {
        // isSpeaking turns false here at once, without waiting for a listener callback.
        tts?.stop()
        speaking.value = false
    }

    override suspend fun synthesizeToFile(text: String, file: File): Boolean {
        if (!applySettings(false)) return false
        val utteranceId = UUID.randomUUID().toString()
        val answer = CompletableDeferred<Boolean>()
        // The id is registered before the engine call, so the listener's onStart and onDone
        // already find it.
        fileUtterances[utteranceId] = answer
        try {
            // tts is non-null here because applySettings returned true. A call the engine rejects
            // returns false without waiting.
            if (tts!!.synthesizeToFile(text, Bundle(), file, utteranceId) != TextToSpeech.SUCCESS) return false
            return answer.await()
        } finally {
            // The entry is removed on every exit, including when the caller's timeout cancels the
            // await.
            fileUtterances.remove(utteranceId)
        }
    }
}
