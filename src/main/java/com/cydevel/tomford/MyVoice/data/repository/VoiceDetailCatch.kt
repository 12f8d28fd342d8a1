/*
 * Gives one error fallback for voice detail reads; every throwable produces the same single
 * emission.
 */
package com.cydevel.tomford.MyVoice.data.repository

// Emits the default voice detail whenever reading preferences fails
internal suspend fun voiceDetailCatch(
    collector: kotlinx.coroutines.flow.FlowCollector<String>,
    exception: Throwable
) {
    collector.emit("")
}
