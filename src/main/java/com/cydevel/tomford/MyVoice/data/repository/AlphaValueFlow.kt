/*
 * Presents a Preferences flow as an alpha flow, routing every snapshot through AlphaValueCollector
 * so that collectors never receive 0.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AlphaValueFlow(private val source: Flow<Preferences>): Flow<Int>
{
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(AlphaValueCollector(collector))
    }
}
