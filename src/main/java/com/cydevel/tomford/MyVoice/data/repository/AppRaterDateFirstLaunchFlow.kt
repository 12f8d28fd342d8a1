/*
 * Adapts a preferences stream into a Long stream by wrapping each downstream collector in
 * AppRaterDateFirstLaunchCollector, which reads the stored timestamp from every snapshot.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of a [Flow] using coroutines that transmits the first launch date timestamp variable
 * @param upstream: the preferences flow whose values are mapped to the Long
 */
class AppRaterDateFirstLaunchFlow(
    private val upstream: Flow<@JvmSuppressWildcards Preferences>
) : Flow<Long> {

    /**
     * Every collection restarts the upstream with a new wrapper, and values are emitted in the
     * collecting coroutine as each snapshot arrives.
     */
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(AppRaterDateFirstLaunchCollector(collector))
    }
}
