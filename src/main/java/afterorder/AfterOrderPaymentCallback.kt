/*
 * Routes the after-order payment screen's loading results into its view model, with the selector
 * choosing the step. Flows of resource states are collected through a suspending block, loaded
 * results and errors become state reducers built by the view model, and side effects are either
 * stored in state or passed to the view model's response handler. Error branches push a message to
 * noticeSource before building their reducer, so the notice is emitted even if the reducer is
 * never applied.
 */
package afterorder

import app.admin.login.StateUpdater
import app.coroutine.blocks.SuspendLambdaBlock
import app.delivery.ui.DeliveryLambda
import kotlinx.coroutines.flow.Flow
import app.flow3.collectBlock
import app.mvi.Mapper
import app.payment.afterorder.LoadAfterOrderPaymentsResult
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import app.ui.message.ErrorEventMessage
import app.ui2.ErrorMessageMapper
import additionalservices.view.SideEffectStateReducer
import additionalservices.view.ValueStateReducer
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

internal class AfterOrderPaymentCallback(
    private val viewModel: AfterOrderPaymentViewModel,
    private val selector: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (selector) {
            0 -> {
                val flow = value as Flow<ResourceStateBase>
                return collectBlock(flow, SuspendLambdaBlock(null, viewModel, 3))
            }

            1 -> {
                val lineState = value as LocalizedText
                viewModel.noticeSource.emit(ErrorEventMessage(lineState, null))
                return viewModel.createReducer(DeliveryLambda(29))
            }

            2 -> {
                return viewModel.createReducer(StateUpdater(2, value as LoadAfterOrderPaymentsResult))
            }

            3 -> {
                val status = value as ResourceStateBase
                viewModel.noticeSource.emit(
                    ErrorEventMessage(ErrorMessageMapper.map(status), null),
                )
                return viewModel.createReducer(ValueStateReducer(status, 4))
            }

            4 -> {
                return viewModel.createReducer(SideEffectStateReducer(value as SideEffect?, 10))
            }

            else -> {
                // The handler's result is cast to Mapper, so a handler returning another type
                // throws ClassCastException.
                return viewModel.responseHandler.invoke(value as SideEffect) as Mapper
            }
        }
    }
}
