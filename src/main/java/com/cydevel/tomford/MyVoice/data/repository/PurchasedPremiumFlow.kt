/*
 * Turns a preferences flow into a flow of purchased-premium flags. Each collect starts a new
 * upstream collection, and every snapshot passes through PurchasedPremiumFlowCollector in turn.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchasedPremiumFlow(private val upstream: Flow<Preferences>) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        val collector1: FlowCollector<Preferences> = PurchasedPremiumFlowCollector(collector)
        upstream.collect(collector1)
    }
}
