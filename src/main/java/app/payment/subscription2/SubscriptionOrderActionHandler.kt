/*
 * Builds reducers and reducer flows for the subscription order view model, choosing the handler by
 * the kind given at construction. Kinds 0 and 1 return a reducer combined with the view model's
 * current state through combineSequence. Kind 2 maps a flow of content holders to one reducer per
 * emission, and kinds 3 and 4 return plain reducers, with kind 4 first showing an error message.
 * Any other kind forwards a payment method selection as an intent and returns Unit, so callers get
 * no reducer from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.subscription2

import app.alza.promo.combineSequence
import app.ui2.mapValue
import app.errorhandling.describeError
import app.errors.ErrorMessages
import app.mvi.DataHolder
import app.mvi.createReducer
import app.ui.message.ErrorEventMessage
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderDialogDetails
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderPaymentMethod
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.OblaVelOrderIntent
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.OblaVelOrderViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Bundles several handlers of the view model; kind selects the one that runs.
class SubscriptionOrderActionHandler(
    val viewModel: OblaVelOrderViewModel,
    val kind: Int
) : Function1<Any?, Any?> {

    override operator fun invoke(action: Any?): Any? =
        when (kind) {
            0 -> {
                // Only success data is replaced; other content states are passed through by
                // mapValue.
                val info = action as OblaVelOrderDialogDetails
                viewModel
                    .createReducer {
                        copy(contentState = contentState.mapValue { info })
                    }
                    .combineSequence(viewModel.state)
            }

            1 -> {
                action as Throwable
                viewModel
                    .createReducer {
                        copy(progressDialogVisible = false)
                    }
                    .combineSequence(viewModel.state)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val useCase = action as Flow<DataHolder<OblaVelOrderDialogDetails>>
                // Each emitted holder replaces contentState whole, including loading and error
                // states, unlike kind 0, which only swaps success data.
                useCase.map { content ->
                    viewModel.createReducer { copy(contentState = content) }
                }
            }

            3 -> {
                val command = action as SideEffect
                viewModel.createReducer {
                    copy(sideEffect = command)
                }
            }

            4 -> {
                val throwable = action as Throwable
                // The message is shown when invoke runs, before the returned reducer is applied to
                // the state.
                viewModel.messages.show(ErrorEventMessage(describeError(ErrorMessages, throwable), null))
                viewModel.createReducer {
                    copy(progressDialogVisible = false)
                }
            }

            else -> {
                val method = action as OblaVelOrderPaymentMethod
                // Selection is handled by the view model's intent processing, not by a reducer
                // built here.
                viewModel.onIntent(OblaVelOrderIntent.OnPaymentMethodSelected(method))
                Unit
            }
        }
}
