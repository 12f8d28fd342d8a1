/*
 * Turns a stream of integer pitch settings into Float rates by dividing each value by 100,
 * emitting one rate per incoming value.
 */
package com.cydevel.tomford.MyVoice.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PitchRateFlow(private val pitchFlow: Flow<Int>) :
    Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        pitchFlow.collect(FlowCollector<Int> {
            // A zero rate is replaced by 0.1
            val pitchRate = (it / 100f).let {
                // For example, 80 gives 0.8 and 0 gives 0.1. Only an exact zero is changed, so 3
                // still yields 0.03.
                if (it == 0f) 0.1f else it
            }
            collector.emit(pitchRate)
        })
    }

}
