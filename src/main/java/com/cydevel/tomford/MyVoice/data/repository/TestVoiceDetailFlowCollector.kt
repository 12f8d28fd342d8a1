/*
 * Adapts a string collector to receive Preferences snapshots, passing on the test voice detail
 * read from each one, in the order the snapshots arrive.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences

class TestVoiceDetailFlowCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<String>
) : kotlinx.coroutines.flow.FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(transform(value))
    }

    // Reads the stored test voice detail, falling back to an empty string
    private fun transform(value: Preferences): String {
        return value[PreferencesRepositoryImpl.TEST_VOICE_DETAIL] ?: ""
    }

}
