/*
 * Collecting this flow collects upstream through DarkSettingFlowCollector. It emits one integer
 * per preferences snapshot and suspends until upstream finishes or is cancelled.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DarkSettingFlow(private val upstream: Flow<Preferences>) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(DarkSettingFlowCollector(collector))
    }
}
