/*
 * Adapts a preferences stream into a Boolean stream by wrapping each downstream collector in
 * FirstCategoryCreatedCollector, so the read happens once per incoming snapshot.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of a [Flow] using coroutines that transmits the Boolean FirstCategoryCreated variable
 * @param upstream: the preferences flow whose values are mapped to the Boolean
 */
class FirstCategoryCreatedFlow(
    private val upstream: Flow<@JvmSuppressWildcards Preferences>
) : Flow<Boolean> {

    /**
     * Each collection subscribes to the upstream anew with a fresh wrapper, so no value is cached
     * or shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FirstCategoryCreatedCollector(collector))
    }
}
