/*
 * Emits the VOICE_LOCALE string from each Preferences snapshot and falls back to "en_GB" when the
 * key is absent, so downstream never sees null.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class VoiceLocaleCollector(private val downstream: FlowCollector<String>): FlowCollector<Preferences>
{
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferencesRepositoryImpl.VOICE_LOCALE]?: "en_GB")
    }
}
