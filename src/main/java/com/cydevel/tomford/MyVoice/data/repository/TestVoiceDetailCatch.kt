/*
 * Gives one error fallback for test voice detail reads; every throwable produces the same single
 * emission.
 */
package com.cydevel.tomford.MyVoice.data.repository

// Emits the default test voice detail whenever reading preferences fails
internal suspend fun testVoiceDetailCatch(
    collector: kotlinx.coroutines.flow.FlowCollector<String>,
    exception: Throwable
) {
    collector.emit("")
}
