/*
 * Each collect call wraps the given collector in IsTutorialFirstTimeFlowCollector and collects
 * upstream. It emits one Boolean per preferences snapshot, in upstream order.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsTutorialFirstTimeFlow(private val upstream: Flow<Preferences>) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(IsTutorialFirstTimeFlowCollector(collector))
    }
}
