/*
 * Forwards exactly one Boolean per preferences snapshot to the wrapped collector, keeping no state
 * between snapshots.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of a [FlowCollector] using coroutines that transmits the Boolean ReloadTts variable,
 * defaulting to true when it is not stored
 * @param collector: the downstream collector that receives the Boolean value
 */
class ReloadTtsCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {

    /**
     * A store without the key emits true on every snapshot, so a flag that was never written
     * behaves the same as one set to true.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesRepositoryImpl.RELOAD_TTS] ?: true)
    }
}
