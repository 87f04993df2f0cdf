/*
 * Collects one flow through one of eight collector wrappers chosen by caseIndex, each built around
 * the downstream collector with its own fixed numeric argument. Indices 3 and 4 both use
 * IntentRouteMapper but with different arguments. Any index outside 0 to 6, negatives included,
 * falls through to DetailEventCollector.
 */
package app.action.flow

import effects.IntentEffectCollector
import events.DetailEventCollector
import app.flow2.IntentFlowMapper
import kotlinx.coroutines.flow.FlowCollector
import mappers.IntentRouteMapper
import routes.IntentRouteCollector
import app.flow.switching.SwitchingFlowCollector
import viewmodel.EffectCollector

/**
 * Collects [flow] into the given collector through the wrapper chosen by [caseIndex].
 */
class FlowCollectingLambda(
    val flow: app.flow3.BlockOperatorFlow,
    val caseIndex: Int,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            0 -> flow.collect(IntentFlowMapper(collector, 7))
            1 -> flow.collect(SwitchingFlowCollector(collector, 26))
            2 -> flow.collect(IntentRouteCollector(collector, 21))
            3 -> flow.collect(IntentRouteMapper(collector, 3))
            4 -> flow.collect(IntentRouteMapper(collector, 4))
            5 -> flow.collect(IntentEffectCollector(collector, 0))
            6 -> flow.collect(EffectCollector(collector, 27))
            else -> flow.collect(DetailEventCollector(collector, 17))
        }
    }
}
