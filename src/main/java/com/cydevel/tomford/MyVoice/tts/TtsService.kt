/*
 * The app's speech engine: started once by the application, then used by the screens to speak,
 * stop and write speech to a file with the stored voice, pitch and speed.
 */
package com.cydevel.tomford.MyVoice.tts

import java.io.File
import kotlinx.coroutines.flow.StateFlow

interface TtsService {
    /** True from a speak call until the engine is done, fails or is stopped. */
    val isSpeaking: StateFlow<Boolean>

    /** True when the last speech failed (set before isSpeaking turns false), false from the next speak call. */
    val lastSpeechFailed: Boolean

    /** Starts the engine; when it is ready the voice table is filled from its voices and onReady runs. */
    fun initialize(onReady: () -> Unit, onError: (String) -> Unit)

    /** Speaks with the chosen voice, or with the voice being tried (test locale and detail) when testVoice is set. */
    fun speak(text: String, testVoice: Boolean = false)

    fun stop()

    /** Writes the speech of text to file; true once the engine reports that utterance done, false when it fails. */
    suspend fun synthesizeToFile(text: String, file: File): Boolean
}
