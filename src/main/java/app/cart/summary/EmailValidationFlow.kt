/*
 * Validates e-mail input both right away and after a pause in typing. The raw stream and a
 * debounced copy are each wrapped with an index and merged. The merged flow goes to a latest-only
 * block, so newer input cancels older work.
 */
package app.cart.summary

import app.cart.SuspendableMarker
import app.flow.IndexedFlow
import app.flow.operators.IndexedFlowOperator
import app.mvi.Transformer
import cart.summary.ui.CartSummaryHandlers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.transformLatest

class EmailValidationFlow(
    val repository: SuspendableMarker,
    val stateFactory: CartSummaryHandlers,
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> {
        // Input delayed by 300 ms before it is picked up for validation
        val delayed = this.debounce(300L)
        val delayedFlow = IndexedFlow(delayed, 10)
        return (
            kotlinx.coroutines.flow.merge(IndexedFlowOperator(delayedFlow, 25), IndexedFlow(this, 11))).transformLatest(
            SwitchingSuspendLambda(null, this@EmailValidationFlow, 4)
        )
    }

}
