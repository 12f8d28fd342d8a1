/*
 * Gives one error fallback for test voice locale reads; every throwable produces the same single
 * emission.
 */
package com.cydevel.tomford.MyVoice.data.repository

// Emits the default test voice locale whenever reading preferences fails
internal suspend fun testVoiceLocaleCatch(
    collector: kotlinx.coroutines.flow.FlowCollector<String>,
    exception: Throwable
) {
    collector.emit("en_GB")
}
