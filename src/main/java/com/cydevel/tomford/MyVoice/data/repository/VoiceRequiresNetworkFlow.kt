/*
 * Turns a stream of preferences snapshots into a stream of requires-network flags. Collection
 * starts only when collect is called, and every upstream snapshot produces exactly one Boolean.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VoiceRequiresNetworkFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A snapshot without the key, such as before any voice was saved, yields false.
            collector.emit(value[PreferencesRepositoryImpl.VOICE_REQUIRES_NETWORK] ?: false)
        }
    }
}
