/*
 * Turns each Preferences snapshot into the text size Int, and emits 22 downstream when TEXT_SIZE
 * is absent from the snapshot.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class TextSizeCollector(private val downstream: FlowCollector<Int>): FlowCollector<Preferences>
{
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferencesRepositoryImpl.TEXT_SIZE] ?: 22)
    }
}
