/*
 * Adapts a string collector to receive Preferences snapshots, passing on each snapshot's test
 * voice locale; unlike the detail collectors, its missing-key fallback is a locale.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences

class TestVoiceLocaleFlowCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<String>
) : kotlinx.coroutines.flow.FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // One string is forwarded per snapshot, in arrival order.
        downstream.emit(transform(value))
    }

    // Reads the stored test voice locale, falling back to "en_GB"
    private fun transform(value: Preferences): String {
        return value[PreferencesRepositoryImpl.TEST_VOICE_LOCALE] ?: "en_GB"
    }

}
