/*
 * Converts each Preferences snapshot into the stored alpha Int and forwards it, so 0 is never
 * emitted downstream.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AlphaValueCollector(private val downstream: FlowCollector<Int>): FlowCollector<Preferences>
{
    override suspend fun emit(value: Preferences) {
        // A missing key yields 255, and a stored 128 passes through unchanged as 128.
        val finalValue = value[PreferencesRepositoryImpl.ALPHA_VALUE]?:255
        // A stored alpha of 0 is emitted as 1
        downstream.emit(if (finalValue == 0) 1 else finalValue)
    }
}
