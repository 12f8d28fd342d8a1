/*
 * Each collect wraps the caller's collector in SpeakSettingFlowCollector and then collects
 * upstream through it. Each preferences snapshot yields one speak setting, in upstream order.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpeakSettingFlow(private val upstream: Flow<Preferences>) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(SpeakSettingFlowCollector(collector))
    }
}
