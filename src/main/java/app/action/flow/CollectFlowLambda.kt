/*
 * A suspend function object that drains one flow into a downstream collector by wrapping that
 * collector in an adapter class. The adapter is fixed by the case index given at construction, and
 * each case also passes its own small integer to the adapter.
 */
package app.action.flow

import app.box2box.actions.IntentRouteCollector
import app.buyback.list.BuybackListIntentRouter
import app.chat.flow.ChatFlowCollector
import app.complaint.detail.ActionRouter
import app.complaint.returnreason.IntentMappingCollector
import app.detail.effects.DetailIntentCollector
import app.flow.emit11.IntentStateMapper
import app.flow2.IntentFlowMapper
import app.intent.flow.IntentFilterCollector
import app.navigation.state.SubscriptionEffectCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects [flow] into the collector variant selected by [caseIndex].
internal class CollectFlowLambda(
    val flow: Flow<*>,
    private val caseIndex: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Indices 0 through 11 map to fixed adapters; any other value, negatives included, falls
        // through to DetailIntentCollector instead of throwing.
        return when (caseIndex) {
            0 -> flow.collect(IntentFlowMapper(collector, 8))
            1 -> flow.collect(IntentRouteCollector(collector, 25))
            2 -> flow.collect(IntentFilterCollector(collector, 21))
            3 -> flow.collect(BuybackListIntentRouter(collector, 29))
            // Cases 4 and 5 share IntentMappingCollector and differ only in the integer passed.
            4 -> flow.collect(IntentMappingCollector(collector, 9))
            5 -> flow.collect(IntentMappingCollector(collector, 10))
            6 -> flow.collect(ActionRouter(collector, 26))
            // Fully qualified because the imported IntentFilterCollector from app.intent.flow,
            // used in case 2, is a different class.
            7 -> flow.collect(app.intent.emit.IntentFilterCollector(collector, 26))
            8 -> flow.collect(ChatFlowCollector(collector, 3))
            9 -> flow.collect(SubscriptionEffectCollector(collector, 3))
            10 -> flow.collect(IntentStateMapper(collector, 11))
            11 -> flow.collect(IntentStateMapper(collector, 12))
            else -> flow.collect(DetailIntentCollector(collector, 21))
        }
    }
}
