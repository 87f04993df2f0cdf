/*
 * Turns each callback from the Google Pay proxy flow into an intent, a state update or a result
 * for `GooglePayViewModel`, with `kind` choosing the branch. Each branch casts `input` to the one
 * type it expects, so the caller must pair each kind with the matching argument or the cast
 * throws. Kind 0 turns an activity result into one of three proxy intents. The other branches send
 * an error message, apply reducers through `BaseViewModel.updateState`, or pass a finish command
 * to the view model's result handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.ui2.extractPaymentToken
import app.effects.SideEffectReducer
import app.errors.ErrorInfo
import app.mvi.BaseViewModel
import app.mvi.StateReducer
import app.resource.LocalizedText
import app.transforms.StateTransform
import app.ui.message.ErrorEventMessage
import com.google.android.gms.wallet.PaymentData
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayProxyIntent
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayViewModel
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult

// Callbacks of the Google Pay proxy view model, selected by [kind].
class GooglePayProxyCallbacks(
    private val viewModel: GooglePayViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val result = input as ActivityResult
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        // The token is null when the result carries no data or when parsing or
                        // extracting throws, because `runCatching` swallows the failure. In both
                        // cases the flow still dispatches `OnGooglePayResolved`, with a null
                        // token.
                        val token = result.data?.let { data ->
                            runCatching { extractPaymentToken(PaymentData.getFromIntent(data)) }.getOrNull()
                        }
                        viewModel.dispatch(GooglePayProxyIntent.OnGooglePayResolved(token))
                    }

                    Activity.RESULT_CANCELED -> {
                        viewModel.dispatch(GooglePayProxyIntent.OnCancelled)
                    }

                    else -> {
                        // Any result code other than OK or CANCELED lands here, for example a
                        // custom code set by the launched activity.
                        viewModel.dispatch(GooglePayProxyIntent.OnError)
                    }
                }
                // Kind 0 yields `Unit` whatever `dispatch` returns.
                Unit
            }

            1 -> {
                val msg = input as LocalizedText
                // The error message is sent before the state update below, and this branch returns
                // whatever `updateState` returns.
                viewModel.messageDispatcher.send(ErrorEventMessage(msg, null))
                BaseViewModel.updateState(viewModel, StateTransform(19))
            }

            2 -> {
                val sideEffect = input as SideEffect
                BaseViewModel.updateState(viewModel, SideEffectReducer(sideEffect, 2))
            }

            3 -> {
                // A null side effect is replaced by a `FinishCommand` with an OK result, so the
                // result handler always receives a non-null command.
                val sideEffect = input as SideEffect?
                viewModel.resultHandler.invoke(sideEffect ?: FinishCommand(result = FinishCommandResult.OK))
            }

            else -> {
                // Every kind outside 0 to 3, negative values included, falls through to this
                // error-reducer branch.
                val error = input as ErrorInfo
                BaseViewModel.updateState(viewModel, StateReducer(viewModel, 12, error))
            }
        }
    }
}
