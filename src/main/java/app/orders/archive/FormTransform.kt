/*
 * Chooses a flow step by kind and applies it to the incoming flow, passing itself as the step's
 * transformer argument.
 */
package app.orders.archive

import app.box2box.Box2BoxRepository
import kotlinx.coroutines.flow.Flow
import app.flow3.FlowOperators
import app.flowsteps.FlowStepContinuation
import app.mvi.Transformer
import app.orders.flow.OrdersFlowContinuation

class FormTransform(val service: Box2BoxRepository, val kind: Int) : Transformer {

    // Each kind attaches its own step to the incoming flow.
    override fun transform(flow: Flow<Any?>): Flow<Any?> =
        when (kind) {
            // Kinds 0 to 3 use OrdersFlowContinuation with 7, 9, 10 and 11, while any other kind,
            // negatives included, gets FlowStepContinuation with 25.
            0 -> FlowOperators.transformWith(flow, OrdersFlowContinuation(null, this, 7))
            1 -> FlowOperators.transformWith(flow, OrdersFlowContinuation(null, this, 9))
            2 -> FlowOperators.transformWith(flow, OrdersFlowContinuation(null, this, 10))
            3 -> FlowOperators.transformWith(flow, OrdersFlowContinuation(null, this, 11))
            else -> FlowOperators.transformWith(flow, FlowStepContinuation(null, this, 25))
        }
}
