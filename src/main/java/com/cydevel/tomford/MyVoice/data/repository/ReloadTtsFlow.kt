/*
 * Converts a preferences stream into a Boolean stream by giving each downstream collector its own
 * ReloadTtsCollector, which extracts the value from every snapshot.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of a [Flow] using coroutines that transmits the Boolean ReloadTts variable
 * @param upstream: the preferences flow whose values are mapped to the Boolean
 */
class ReloadTtsFlow(
    private val upstream: Flow<@JvmSuppressWildcards Preferences>
) : Flow<Boolean> {

    /**
     * Cold collection: every call subscribes upstream again, so each collector sees the snapshots
     * from its own subscription.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ReloadTtsCollector(collector))
    }
}
