/*
 * Wraps emitted values into reducers created from the verified user payment view model before
 * passing them on to the downstream collector.
 */
package flow.emit

import app.box2box.actions.BooleanBririNo
import app.mvi.createReducer
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class VerifiedUserPaymentCollector(
    private val downstream: FlowCollector<Any>,
    private val source: VerifiedUserPaymentViewModel,
    private val type: Int
) : FlowCollector<Any> {
    /**
     * Type 0 expects a Boolean and passes it with 10 into a BooleanBririNo. Every other type
     * ignores the value and emits the finish reducer. For type 0, a non-Boolean value throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any) = when (type) {
        IS_LOADING_STATE -> {
            downstream.emit(source.createReducer(BooleanBririNo(value as Boolean, 10)))
        }
        else -> {
            downstream.emit(source.createReducer(FinishBririNo))
        }
    }

    companion object {
        const val IS_LOADING_STATE = 0
    }
}
