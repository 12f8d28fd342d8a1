/*
 * Reads the volume setting from every preferences snapshot it collects and emits it, falling back
 * to 2 when the key is absent.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VolumeSettingFlow(private val preferencesFlow: Flow<Preferences>) :
    Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        preferencesFlow.collect(FlowCollector<Preferences> {
            // Every upstream snapshot triggers an emission, even when this key's value did not
            // change.
            val volumeSetting = it[PreferencesRepositoryImpl.VOLUME_SETTING] ?: 2
            collector.emit(volumeSetting)
        })
    }

}
