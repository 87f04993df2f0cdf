/*
 * Transformer for this feature's flow: each incoming value starts a SuspendContinuation bound to
 * this feature, and transformLatest cancels the running one when a newer value arrives. The
 * feature also holds a state machine built over the repository.
 */
package app.complaint3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.flow.continuation3.SuspendContinuation
import app.mvi.Transformer
import app.screen.mappers.StateMapper
import app.step.StepMapper
import complaint.guide.order.OrderLockerSource
import complaint.guide.ui.MelmeTecCallback
import complaint.guide.ui.GuideIntentAction

class MelmeTecFeature(
    melmeTecRepository: OrderLockerSource,
    val intentAction: GuideIntentAction,
    val getParams: MelmeTecCallback,
    val setParams: MelmeTecCallback,
    val clearParams: MelmeTecCallback,
) : Transformer {

    /**
     * Its StateTransform(0) maps a LocalizedText error to an ErrorEffect.
     */
    val stateMachine = CancellationSubmitContinuation(
        melmeTecRepository,
        StepMapper(27), StateMapper(28), StateMapper(29),
        StateTransform(0),
    )

    override fun Flow.transform(): Flow<Any?> =
        transformLatest(SuspendContinuation<Any?>(null, this@MelmeTecFeature, 10))
}
