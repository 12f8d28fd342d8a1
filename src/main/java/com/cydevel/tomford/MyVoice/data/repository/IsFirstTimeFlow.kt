/*
 * Each collect routes every upstream preferences snapshot through IsFirstTimeFlowCollector.
 * Exceptions and cancellation from upstream reach the caller of collect unchanged.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsFirstTimeFlow(private val upstream: Flow<Preferences>) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(IsFirstTimeFlowCollector(collector))
    }
}
