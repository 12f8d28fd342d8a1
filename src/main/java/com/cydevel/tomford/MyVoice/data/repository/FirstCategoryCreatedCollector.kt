/*
 * Unlike the first-time flags, an absent key here reads as false, so an empty store reports that
 * no category has been created yet.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of a [FlowCollector] using coroutines that transmits the Boolean FirstCategoryCreated variable,
 * defaulting to false when it is not stored
 * @param collector: the downstream collector that receives the Boolean value
 */
class FirstCategoryCreatedCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {

    /**
     * One Boolean is emitted per snapshot, including repeats, and this call suspends until the
     * downstream collector returns.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesRepositoryImpl.FIRST_CATEGORY_CREATED] ?: false)
    }
}
