/*
 * Reads the speed setting from every preferences snapshot it collects and emits it as an Int,
 * completing when the upstream flow completes.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpeedSettingFlow(private val preferencesFlow: Flow<Preferences>) :
    Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        preferencesFlow.collect(FlowCollector<Preferences> {
            // A missing key yields 100, so each snapshot always produces a value.
            val speedSetting = it[PreferencesRepositoryImpl.SPEED_SETTING] ?: 100
            collector.emit(speedSetting)
        })
    }

}
