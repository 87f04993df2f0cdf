/*
 * Adapts one upstream Flow to a downstream collector. Which adapter is used is fixed at
 * construction by the kind value. The adapter is built anew on every collect call, so nothing but
 * the upstream and kind is shared between collections. Values and completion reach the downstream
 * only through whichever adapter the selected branch creates.
 */
package app.flow3

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.content.MultiCaseFlowCollector
import app.flow2.IntentFlowMapper
import app.flow.switching.SwitchingFlowCollector
import app.delivery.reducer.ActionCollector
import app.coroutine2.IntentFilterCollector
import app.identity.ui.ScoringIntentFilter
import app.crosssell.effects.IntentEffectCollector
import app.prilanor.EffectDispatcher
import app.flow.operators.PaymentCardEffectMapper
import app.viewmodel.effects.IntentEffectMapper
import app.attachments.flow.AttachmentRouteCollector
import app.buyback.list.BuybackListIntentRouter
import app.galsalix.ComplaintDetailEffectMapper
import app.delivery.flow.IntentRouter
import buyback.effects.EffectRouter
import app.flow.operators2.StateTransformCollector
import app.flow.downstream.DownstreamCollector
import app.flow.wrapping.WrappingCollector
import app.flow.delegating.DelegatingCollector

// Flow operator over an upstream Flow: collect wraps the downstream FlowCollector in the
// collector chosen by kind and forwards to the captured upstream.
internal class OperatorFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    /**
     * Returns only when the upstream collection finishes. Any exception from the upstream or the
     * adapter propagates to the caller unchanged.
     */
    override suspend fun collect(downstream: FlowCollector<Any?>) {
        // Kinds 0 through 28 have explicit branches. Any other value, including negatives, goes to
        // the else branch.
        when (kind) {
            0 -> {
                // The IntRef is created inside this branch, so repeated or concurrent collections
                // each get their own counter. Moving it to a field would make them share one
                // count.
                val counterHolder = Ref.IntRef()
                upstream.collect(MultiCaseFlowCollector(downstream, 3, counterHolder))
            }
            // Several kinds reuse one adapter class and differ only in the integer passed along:
            // 1–2, 4–6, 7–8, 10–11, 17–20, 22–23 and 24–26.
            1 -> upstream.collect(IntentFlowMapper(downstream, 3))
            2 -> upstream.collect(IntentFlowMapper(downstream, 4))
            3 -> upstream.collect(SwitchingFlowCollector(downstream, 25))
            4 -> upstream.collect(ActionCollector(downstream, 23))
            5 -> upstream.collect(ActionCollector(downstream, 24))
            6 -> upstream.collect(ActionCollector(downstream, 25))
            7 -> upstream.collect(IntentFilterCollector(downstream, 16))
            8 -> upstream.collect(IntentFilterCollector(downstream, 25))
            9 -> upstream.collect(IntentRouter(downstream, 21))
            10 -> upstream.collect(ScoringIntentFilter(downstream, 0))
            11 -> upstream.collect(ScoringIntentFilter(downstream, 1))
            12 -> upstream.collect(IntentEffectCollector(downstream, 29))
            13 -> upstream.collect(EffectDispatcher(downstream, 18))
            14 -> upstream.collect(PaymentCardEffectMapper(downstream, 13))
            15 -> upstream.collect(IntentEffectMapper(downstream, 9))
            16 -> upstream.collect(AttachmentRouteCollector(downstream, 22))
            17 -> upstream.collect(BuybackListIntentRouter(downstream, 24))
            18 -> upstream.collect(BuybackListIntentRouter(downstream, 25))
            19 -> upstream.collect(BuybackListIntentRouter(downstream, 26))
            20 -> upstream.collect(BuybackListIntentRouter(downstream, 27))
            21 -> upstream.collect(DownstreamCollector(downstream, 22))
            22 -> upstream.collect(EffectRouter(downstream, 14))
            23 -> upstream.collect(EffectRouter(downstream, 26))
            24 -> upstream.collect(StateTransformCollector(downstream, 20))
            25 -> upstream.collect(StateTransformCollector(downstream, 23))
            26 -> upstream.collect(StateTransformCollector(downstream, 24))
            27 -> upstream.collect(WrappingCollector(downstream, 18))
            // Kind 28 is the last explicit case. For example, kind 29 or -1 falls through to the
            // complaint detail mapper below.
            28 -> upstream.collect(DelegatingCollector(downstream, 3))
            else -> upstream.collect(ComplaintDetailEffectMapper(downstream, 0))
        }
    }
}
