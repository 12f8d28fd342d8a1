/*
 * Forwards the purchase token from each preferences snapshot. Unlike the other collectors here it
 * has no default, so an unset key emits null.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PurchaseTokenFlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val purchaseToken = value[PreferencesRepositoryImpl.PURCHASE_TOKEN]
        collector.emit(purchaseToken)
    }
}
