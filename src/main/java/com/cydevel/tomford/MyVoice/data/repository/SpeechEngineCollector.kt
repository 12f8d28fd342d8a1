/*
 * Forwards the SPEECH_ENGINE string from each Preferences snapshot and emits null downstream when
 * no engine has been stored, with no default substituted.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SpeechEngineCollector(private val downstream: FlowCollector<String?>): FlowCollector<Preferences>
{
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferencesRepositoryImpl.SPEECH_ENGINE])
    }
}
