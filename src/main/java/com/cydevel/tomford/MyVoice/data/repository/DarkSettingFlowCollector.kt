/*
 * Emits the dark setting read from each preferences snapshot. It uses 1 when the key is unset, so
 * downstream always gets a non-null integer.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DarkSettingFlowCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val darkSetting = value[PreferencesRepositoryImpl.DARK_SETTING] ?: 1
        collector.emit(darkSetting)
    }
}
