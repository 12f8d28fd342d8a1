/*
 * Exposes a Preferences flow as a text size flow; each collect call subscribes to the source anew
 * with a fresh TextSizeCollector.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TextSizeFlow(private val source: Flow<Preferences>): Flow<Int>
{
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(TextSizeCollector(collector))
    }
}
