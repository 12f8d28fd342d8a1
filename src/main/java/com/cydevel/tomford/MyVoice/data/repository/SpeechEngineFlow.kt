/*
 * Wraps a Preferences flow as a nullable speech engine flow, where each collect call subscribes to
 * the source through a new SpeechEngineCollector.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpeechEngineFlow(private val source: Flow<Preferences>): Flow<String?>
{
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(SpeechEngineCollector(collector))
    }
}
