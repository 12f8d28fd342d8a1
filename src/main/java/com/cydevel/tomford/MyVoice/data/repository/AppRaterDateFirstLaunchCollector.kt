/*
 * Passes one Long per preferences snapshot to the wrapped collector, forwarding repeats too, and
 * keeps no state between calls.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of a [FlowCollector] using coroutines that transmits the first launch date timestamp,
 * defaulting to 0 when it is not stored
 * @param collector: the downstream collector that receives the Long value
 */
class AppRaterDateFirstLaunchCollector(private val collector: FlowCollector<Long>) :
    FlowCollector<Preferences> {

    /**
     * When the key is absent the result is 0L, the same value a stored zero would give, and emit
     * suspends until downstream finishes.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesRepositoryImpl.APP_RATER_DATE_FIRST_LAUNCH] ?: 0L)
    }
}
