/*
 * Turns each value from an upstream flow into a state reducer and emits that reducer into
 * transform. The kind value picks how the incoming value is cast and which modifier wraps it. The
 * view model's createReducer then builds the reducer that goes downstream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package order.flow

import app.announcement.ui.LambdaDispatcher
import app.ui.content.BririNoLambda
import cz.pridador.base.api.order.api.model.data.action.CallCenterInfo
import cz.pridador.base.api.order.api.model.data.state.RefundViewData
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import kotlinx.coroutines.flow.FlowCollector
import order.flow.ShareTextModifier
import app.resource.LocalizedText

class OrderEffectCollector(
    val transform: FlowCollector<Any?>,
    val orderViewModel: OrderViewModel,
    // selects which state modifier the emitted value is turned into
    val kind: Int
) : FlowCollector<Any?> {
    /**
     * Each cast below throws ClassCastException if the value is not the type its kind expects, so
     * the upstream flow must match the kind.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val info = value as CallCenterInfo
                transform.emit(orderViewModel.createReducer(LambdaDispatcher(orderViewModel, 1, info)))
            }

            1 -> {
                val part = value as OrderPartFormatted
                transform.emit(orderViewModel.createReducer(BririNoLambda(22, part)))
            }

            // Kind 2 and every unlisted kind both put an available refund into the selected part.
            // The modifiers they use behave alike in their shown code.
            2 -> transform.emit(orderViewModel.createReducer(RefundPartStateUpdate(value as RefundViewData.Available)))

            3 -> transform.emit(orderViewModel.createReducer(ShareTextModifier(value as LocalizedText)))

            else -> transform.emit(orderViewModel.createReducer(SelectedPartRefundUpdate(value as RefundViewData.Available)))
        }
    }
}
