/*
 * Wraps a Preferences flow so that collecting it yields the don't-show-again Boolean, with each
 * upstream snapshot passing through AppRaterDontShowAgainCollector before reaching the caller.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppRaterDontShowAgainFlow(private val source: Flow<Preferences>): Flow<Boolean>
{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AppRaterDontShowAgainCollector(collector))
    }
}
