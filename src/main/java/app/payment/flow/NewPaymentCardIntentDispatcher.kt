/*
 * Turns a constructor-chosen kind into one of sixteen function branches for the new-payment-card
 * screen, so one class can serve as many callbacks. Kinds 0 to 9 return reducers from
 * createReducer: kind 0 passes a source flow through FormStateUseCase and
 * PaymentCardFlowCollector, the error kinds post an ErrorEventMessage and stop loading, and the
 * others copy a flag or hand the state to a SideEffect. Kinds 10 and up forward the argument to
 * viewModel.dispatch as a NewPaymentCardIntent and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.flow

import app.mvi.applyUseCase
import app.mvi.createReducer
import app.payment.form.FormStateUseCase
import app.resource.LocalizedText
import app.ui.message.ErrorEventMessage
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardIntent
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NewPaymentCardIntentDispatcher(
    val viewModel: NewPaymentCardViewModel,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts the untyped argument to the type its kind expects, so pairing a kind with
     * the wrong argument fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val source = p1 as Flow<*>
            val formStateFlow = source.applyUseCase(FormStateUseCase(), null)
            // The flow builder is cold: FormStateUseCase output is only collected once the
            // returned flow is collected, and PaymentCardFlowCollector kind 0 emits each item as a
            // reducer.
            flow<Any?> { formStateFlow.collect(PaymentCardFlowCollector(this, viewModel, 0)) }
        }

        1 -> {
            val localizedText = p1 as LocalizedText
            // Kinds 1, 3, 5, 6 and 9 share this body: the message is sent first, then the returned
            // reducer sets isLoading to false.
            viewModel.eventMessages.send(ErrorEventMessage(localizedText, null))
            viewModel.createReducer { copy(isLoading = false) }
        }

        2 -> {
            val isShrink = p1 as Boolean
            viewModel.createReducer { copy(isShrink = isShrink) }
        }

        3 -> {
            val localizedText = p1 as LocalizedText
            viewModel.eventMessages.send(ErrorEventMessage(localizedText, null))
            viewModel.createReducer { copy(isLoading = false) }
        }

        4 -> {
            val action = p1 as SideEffect
            // Kinds 4, 7 and 8 share this body, and the reducer leaves the whole state change to
            // the SideEffect, passing it the reducer scope and currentState.
            viewModel.createReducer {
                action.transform(
                    this,
                    currentState
                )
            }
        }

        5 -> {
            val localizedText = p1 as LocalizedText
            viewModel.eventMessages.send(ErrorEventMessage(localizedText, null))
            viewModel.createReducer { copy(isLoading = false) }
        }

        6 -> {
            val localizedText = p1 as LocalizedText
            viewModel.eventMessages.send(ErrorEventMessage(localizedText, null))
            viewModel.createReducer { copy(isLoading = false) }
        }

        7 -> {
            val action = p1 as SideEffect
            viewModel.createReducer {
                action.transform(
                    this,
                    currentState
                )
            }
        }

        8 -> {
            val action = p1 as SideEffect
            viewModel.createReducer {
                action.transform(
                    this,
                    currentState
                )
            }
        }

        9 -> {
            val localizedText = p1 as LocalizedText
            viewModel.eventMessages.send(ErrorEventMessage(localizedText, null))
            viewModel.createReducer { copy(isLoading = false) }
        }

        10 -> {
            val isReaderActive = p1 as Boolean
            viewModel.dispatch(NewPaymentCardIntent.OnReaderStatusChanged(isReaderActive))
            Unit
        }

        11 -> {
            // The AppAction is cast but never read, and the intent carries no payload.
            p1 as AppAction
            viewModel.dispatch(NewPaymentCardIntent.OnChangePaymentClicked)
            Unit
        }

        12 -> {
            val result = p1 as ResourceState<*>
            viewModel.dispatch(NewPaymentCardIntent.OnReadResult(result))
            Unit
        }

        13 -> {
            val cardNumberText = p1 as String
            viewModel.dispatch(
                NewPaymentCardIntent.OnCardNumberTextChanged(cardNumberText)
            )
            Unit
        }

        14 -> {
            val expirationText = p1 as String
            viewModel.dispatch(NewPaymentCardIntent.OnExpirationTextChanged(expirationText))
            Unit
        }

        else -> {
            // Kind 15 and any kind not listed land here, so an unknown kind is treated as a
            // security-code edit instead of failing.
            val securityCodeText = p1 as String
            viewModel.dispatch(NewPaymentCardIntent.OnSecurityChanged(securityCodeText))
            Unit
        }
    }
}
