/*
 * Reads the updater launch count from each Preferences snapshot and emits it as a Long,
 * substituting 0 when the key is unset.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AppUpdaterLaunchCountCollector(private val downstream: FlowCollector<Long>): FlowCollector<Preferences>
{
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferencesRepositoryImpl.APP_UPDATER_LAUNCH_COUNT]?: 0)
    }
}
