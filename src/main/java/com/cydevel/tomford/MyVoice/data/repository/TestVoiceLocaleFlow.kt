/*
 * Presents the test voice locale as a Flow of strings built over a Preferences flow.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences

class TestVoiceLocaleFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<Preferences>
) : kotlinx.coroutines.flow.Flow<String> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String>) {
        // Each collect subscribes to the source again through a fresh
        // TestVoiceLocaleFlowCollector.
        upstream.collect(
            TestVoiceLocaleFlowCollector(
                collector
            )
        )
    }
}
