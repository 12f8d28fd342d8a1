/*
 * Gives one error fallback for voice locale reads; every throwable produces the same single
 * emission.
 */
package com.cydevel.tomford.MyVoice.data.repository

// Emits the default voice locale whenever reading preferences fails
internal suspend fun voiceLocaleCatch(
    collector: kotlinx.coroutines.flow.FlowCollector<String>,
    exception: Throwable
) {
    collector.emit("en_GB")
}
