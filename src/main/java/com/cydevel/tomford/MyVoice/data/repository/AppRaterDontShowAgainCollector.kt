/*
 * Maps each Preferences snapshot to the app-rater don't-show-again flag, and emits false
 * downstream whenever the key has never been stored.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AppRaterDontShowAgainCollector(private val downstream: FlowCollector<Boolean>): FlowCollector<Preferences>
{
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferencesRepositoryImpl.APP_RATER_DONT_SHOW_AGAIN] ?: false)
    }
}
