/*
 * Turns a stream of preferences snapshots into a stream of Booleans by wrapping each downstream
 * collector in IsFavouriteFirstTimeCollector, which does the lookup for every snapshot.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of a [Flow] using coroutines that transmits the Boolean isFavouriteFirstTime variable
 * @param upstream: the preferences flow whose values are mapped to the Boolean
 */
class IsFavouriteFirstTimeFlow(
    private val upstream: Flow<@JvmSuppressWildcards Preferences>
) : Flow<Boolean> {

    /**
     * Nothing is read until this runs, and each call subscribes to the upstream again with its own
     * wrapper, so separate collectors share no state.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsFavouriteFirstTimeCollector(collector))
    }
}
