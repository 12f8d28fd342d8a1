/*
 * Adapts a Preferences flow into a non-null voice locale flow, handing each snapshot to
 * VoiceLocaleCollector on every collect call.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VoiceLocaleFlow(private val source: Flow<Preferences>): Flow<String>
{
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(VoiceLocaleCollector(collector))
    }
}
