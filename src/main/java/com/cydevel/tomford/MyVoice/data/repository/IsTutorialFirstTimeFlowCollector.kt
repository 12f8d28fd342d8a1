/*
 * Reads the tutorial first-time flag from each preferences snapshot and emits it. It uses true
 * when the key has never been written, so downstream never sees null.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsTutorialFirstTimeFlowCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val isTutorialFirstTime = value[PreferencesRepositoryImpl.IS_TUTORIAL_FIRST_TIME] ?: true
        collector.emit(isTutorialFirstTime)
    }
}
