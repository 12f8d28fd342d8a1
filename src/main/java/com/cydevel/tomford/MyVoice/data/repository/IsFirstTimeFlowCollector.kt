/*
 * Emits the first-time flag from each preferences snapshot. A missing key yields true, so an empty
 * store emits true rather than null.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsFirstTimeFlowCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val isFirstTime = value[PreferencesRepositoryImpl.IS_FIRST_TIME] ?: true
        collector.emit(isFirstTime)
    }
}
