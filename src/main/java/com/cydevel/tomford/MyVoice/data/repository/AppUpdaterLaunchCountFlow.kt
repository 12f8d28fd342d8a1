/*
 * Adapts a Preferences flow into a launch-count Long flow; every collect call subscribes to the
 * source through a new AppUpdaterLaunchCountCollector.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppUpdaterLaunchCountFlow(private val source: Flow<Preferences>): Flow<Long>
{
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(AppUpdaterLaunchCountCollector(collector))
    }
}
