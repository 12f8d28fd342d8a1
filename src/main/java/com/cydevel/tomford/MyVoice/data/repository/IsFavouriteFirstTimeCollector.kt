/*
 * Sits between the preferences stream and the Boolean consumer, turning each snapshot it receives
 * into exactly one Boolean for the wrapped collector.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of a [FlowCollector] using coroutines that transmits the Boolean isFavouriteFirstTime variable,
 * defaulting to true when it is not stored
 * @param collector: the downstream collector that receives the Boolean value
 */
class IsFavouriteFirstTimeCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {

    /**
     * A value goes out for every snapshot, even when it is unchanged, and this call suspends until
     * the downstream collector has handled it.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesRepositoryImpl.IS_FAVOURITE_FIRST_TIME] ?: true)
    }
}
