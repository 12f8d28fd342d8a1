/*
 * Turns a stream of integer speed settings into Float rates by dividing each value by 100,
 * emitting one rate per incoming value.
 */
package com.cydevel.tomford.MyVoice.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpeedRateFlow(private val speedFlow: Flow<Int>) :
    Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        speedFlow.collect(FlowCollector<Int> {
            // A zero rate is replaced by 0.1
            val speedRate = (it / 100f).let {
                // For example, 150 gives 1.5 and 0 gives 0.1. Only an exact zero is changed, so 5
                // still yields 0.05.
                if (it == 0f) 0.1f else it
            }
            collector.emit(speedRate)
        })
    }

}
