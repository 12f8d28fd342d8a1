/*
 * Maps a preferences stream to a stream of Long counts by wrapping each downstream collector in
 * AppRaterLaunchCountCollector, so the lookup happens per snapshot.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of a [Flow] using coroutines that transmits the launch count variable
 * @param upstream: the preferences flow whose values are mapped to the Long
 */
class AppRaterLaunchCountFlow(
    private val upstream: Flow<@JvmSuppressWildcards Preferences>
) : Flow<Long> {

    /**
     * Each call subscribes to the upstream with a fresh wrapper, so nothing is read before
     * collection starts and no state is shared.
     */
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(AppRaterLaunchCountCollector(collector))
    }
}
