/*
 * Acts as a collector that turns each value it receives into a reducer through
 * BaseViewModel.createReducer and forwards it to the wrapped collector. kind decides which reducer
 * type wraps the value.
 */
package app.attachments.flow

import app.mvi.BaseViewModel
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

// Wraps each emitted state into a view state reducer chosen by kind.
class ResourceStateFlowMapper(
    private val kind: Int,
    private val flow: FlowCollector<Any?>,
    private val viewModel: PaymentCardPickerViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 passes the value without a cast, so null or values that are not ResourceState
            // reach StateToViewBririNo and finish the screen there.
            0 -> flow.emit(BaseViewModel.createReducer(viewModel, StateToViewBririNo(value)))
            // Kind 1, and the fallback branch, cast to ResourceState and throw ClassCastException
            // for anything else. Every kind except 0 and 1, for example 2 or -1, uses
            // ResourceStateReducerAlt.
            1 -> flow.emit(BaseViewModel.createReducer(viewModel, ResourceStateReducer(value as ResourceState<*>)))
            else -> flow.emit(BaseViewModel.createReducer(viewModel, ResourceStateReducerAlt(value as ResourceState<*>)))
        }
    }
}
