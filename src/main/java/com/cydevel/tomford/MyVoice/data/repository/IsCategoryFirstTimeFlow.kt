/*
 * Maps a stream of preferences snapshots to a stream of Booleans by handing each downstream
 * collector to IsCategoryFirstTimeCollector, which does the per-snapshot lookup.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of a [Flow] using coroutines that transmits the Boolean isCategoryFirstTime variable
 * @param upstream: the preferences flow whose values are mapped to the Boolean
 */
class IsCategoryFirstTimeFlow(
    private val upstream: Flow<@JvmSuppressWildcards Preferences>
) : Flow<Boolean> {

    /**
     * The flow is cold, so every call restarts the upstream collection with a new wrapper, and the
     * Booleans arrive in the same coroutine as the snapshots.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsCategoryFirstTimeCollector(collector))
    }
}
