/*
 * Turns a stream of preferences snapshots into a stream of theme-changed flags. Each collect wraps
 * the caller's collector, so every upstream snapshot produces exactly one Boolean.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeChangedFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A snapshot without the key, such as before the first write, yields false.
            collector.emit(value[PreferencesRepositoryImpl.THEME_CHANGED] ?: false)
        }
    }
}
