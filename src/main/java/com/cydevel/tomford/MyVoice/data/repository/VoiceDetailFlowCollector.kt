/*
 * Adapts a downstream string collector to receive DataStore Preferences snapshots, turning each
 * snapshot into its voice detail value before passing it on.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences

class VoiceDetailFlowCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<String>
) : kotlinx.coroutines.flow.FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Each snapshot yields exactly one string, emitted in the order the snapshots arrive.
        downstream.emit(transform(value))
    }

    // Reads the stored voice detail, falling back to an empty string
    private fun transform(value: Preferences): String {
        return value[PreferencesRepositoryImpl.VOICE_DETAIL] ?: ""
    }

}
