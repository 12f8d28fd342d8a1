/*
 * Reads the speak setting from each preferences snapshot and passes it downstream. When the key is
 * unset, it uses 2, so it never emits null.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SpeakSettingFlowCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val speakSetting = value[PreferencesRepositoryImpl.SPEAK_SETTING] ?: 2
        collector.emit(speakSetting)
    }
}
