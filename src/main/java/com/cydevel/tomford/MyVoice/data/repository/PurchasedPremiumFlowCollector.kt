/*
 * Reads the purchased-premium flag from each preferences snapshot and emits it downstream. A
 * missing key yields false, so the output is never null.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PurchasedPremiumFlowCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val purchasedPremium = value[PreferencesRepositoryImpl.PURCHASED_PREMIUM] ?: false
        collector.emit(purchasedPremium)
    }
}
