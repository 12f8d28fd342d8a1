/*
 * Turns a stream of preferences snapshots into a stream of pitch settings. Each collect wraps the
 * caller's collector, so every upstream snapshot produces exactly one Int.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PitchSettingFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<Int>,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A snapshot without the key yields 100, so collectors always receive a number.
            collector.emit(value[PreferencesRepositoryImpl.PITCH_SETTING] ?: 100)
        }
    }
}
