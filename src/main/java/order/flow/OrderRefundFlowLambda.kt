/*
 * Runs one of three order flows, chosen by callSite, and forwards their output to the given
 * collector. Case 0 updates refund state from a refund and account pair, turning each result into
 * a refund state update. Case 1 streams the view model's dynamicFormImageState with consecutive
 * repeats dropped. Any other value runs a refund step and wraps that flow with an error handler
 * before forwarding it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package order.flow

import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo
import cz.pridador.base.api.order.api.model.data.state.RefundViewData
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import app.galsalix.RoutedFlow
import errors.errorHandler
import handlers.ErrorHandlerLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.mvi.applyUseCase
import app.flow.emit12.SharedFlowOperator
import app.flow.emit12.UpdateRefundStateParams
import kotlinx.coroutines.flow.distinctUntilChanged

// callSite selects which flow is emitted into the collector
public final class OrderRefundFlowLambda(private val callSite: Int, private val orderViewModel: OrderViewModel) {
    /**
     * Returns only when collecting the chosen flow ends, because collect and emitAll suspend until
     * then.
     */
    public suspend operator fun invoke(collector: FlowCollector<Any?>, param: Any?) {
        when (callSite) {
            0 -> {
                //params
                param as Pair<*, *>
                // The param must be a Pair of RefundViewData.Available and RefundAccountInfo. Any
                // other shape throws before the use case starts.
                val params = UpdateRefundStateParams(
                    param.component1() as RefundViewData.Available,
                    param.component2() as RefundAccountInfo
                )
                //action
                val flow = applyUseCase(app.flow3.BuilderFlow(1, params), SharedFlowOperator(), null)
                //flow transform
                flow.collect(OrderEffectCollector(collector, orderViewModel, 2))
            }

            1 -> {
                // distinctUntilChanged skips a value equal to the previous one, so the collector
                // receives each change once.
                val flow = RoutedFlow(orderViewModel.dynamicFormImageState, 29).distinctUntilChanged()
                //flow transform
                collector.emitAll(flow)
            }

            else -> {
                //params
                param as Pair<*, *>
                // Unlike case 0, the first element may be any RefundViewData here, not only an
                // available one.
                val orderRefund = param.component1() as RefundViewData
                // The list and refund go into RefundStepParam with a null third argument. Errors
                // from the resulting flow are then routed through the view model's error handler
                // instead of reaching the collector directly.
                val orderDispatchId = param.component2() as List<*>
                //action
                val flow = applyUseCase(app.flow3.BuilderFlow(RefundStepParam(orderDispatchId, orderRefund, null)), SharedFlowOperator(), null)
                //flow transform
                collector.emitAll(
                    errorHandler(
                        OrderEffectFlow(flow, orderViewModel, 2),
                        emptyArray<Pair<*, *>>(),
                        ErrorHandlerLambda(orderViewModel, null, 10)
                    )
                )
            }
        }
    }
}
