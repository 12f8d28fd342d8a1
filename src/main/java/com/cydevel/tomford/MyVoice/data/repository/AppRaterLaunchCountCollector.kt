/*
 * Turns every preferences snapshot into one Long for the wrapped collector, reading the count
 * without changing it.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of a [FlowCollector] using coroutines that transmits the launch count variable,
 * defaulting to 0 when it is not stored
 * @param collector: the downstream collector that receives the Long value
 */
class AppRaterLaunchCountCollector(private val collector: FlowCollector<Long>) :
    FlowCollector<Preferences> {

    /**
     * A missing key and a stored 0 both come out as 0L, so downstream code cannot tell them apart.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesRepositoryImpl.APP_RATER_LAUNCH_COUNT] ?: 0L)
    }
}
