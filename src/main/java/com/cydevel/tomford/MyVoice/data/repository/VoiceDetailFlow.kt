/*
 * Presents the voice detail as a Flow of strings built over a Preferences flow.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences

class VoiceDetailFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<Preferences>
) : kotlinx.coroutines.flow.Flow<String> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String>) {
        // Every collect call subscribes to the source again, through a fresh wrapping collector.
        upstream.collect(
            VoiceDetailFlowCollector(
                collector
            )
        )
    }
}
