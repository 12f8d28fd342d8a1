/*
 * Receives every snapshot from IsCategoryFirstTimeFlow and passes one Boolean per snapshot to the
 * wrapped collector, with nothing held between calls.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of a [FlowCollector] using coroutines that transmits the Boolean isCategoryFirstTime variable,
 * defaulting to true when it is not stored
 * @param collector: the downstream collector that receives the Boolean value
 */
class IsCategoryFirstTimeCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {

    /**
     * For example, a store where the key was never written emits true, and the same happens on
     * every later snapshot until the key is set.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesRepositoryImpl.IS_CATEGORY_FIRST_TIME] ?: true)
    }
}
