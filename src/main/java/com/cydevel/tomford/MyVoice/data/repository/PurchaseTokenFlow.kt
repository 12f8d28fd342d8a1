/*
 * Wraps a preferences flow so collectors receive the stored purchase token, which may be null,
 * once per snapshot through PurchaseTokenFlowCollector. Each collect collects upstream again.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseTokenFlow(private val upstream: Flow<Preferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        val collector1: FlowCollector<Preferences> = PurchaseTokenFlowCollector(collector)
        upstream.collect(collector1)
    }
}
