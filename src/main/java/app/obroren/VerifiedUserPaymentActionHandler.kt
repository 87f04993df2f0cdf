/*
 * Maps a single argument to a VerifiedUserPaymentViewModel action, chosen by caseIndex. Indices 0
 * and 1 dispatch the continue and info intents for an AppAction and return Unit. Index 2 turns a
 * VerifiedPaymentBase state into a reducer, and 4 and 5 build reducers from a SideEffect or a
 * LocalizedText. Index 3 and the fallback wrap a UseCaseStateScope in ApplyIfNonEmptyNonException
 * with index 1 or 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.obroren

import app.changepassword.state.ApplyIfNonEmptyNonException
import app.changepassword.state.BririNo
import app.chat.flow.ExplanationStateUpdater
import app.flow21.SideEffectStateReducer
import app.flow3.UseCaseStateScope
import app.mvi.BaseViewModel
import app.payment.verified.ErrorState
import app.payment.verified.SuccessState
import app.payment.verified.VerifiedPaymentBase
import app.payment.verified.VerifiedPaymentEmpty
import app.resource.LocalizedText
import app.textstate.TextBririNo
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentInfoIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlin.NoWhenBranchMatchedException

class VerifiedUserPaymentActionHandler(
    val viewModel: VerifiedUserPaymentViewModel,
    val caseIndex: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (caseIndex) {
            // Results are typed Any to fit Function1<Any, Any>, so the dispatching cases return
            // Unit explicitly.
            0 -> {
                val action = value as AppAction
                viewModel.dispatch(VerifiedUserPaymentInfoIntent.OnContinueClicked(action))
                Unit
            }
            1 -> {
                val action = value as AppAction
                viewModel.dispatch(VerifiedUserPaymentInfoIntent.OnInfoClicked(action))
                Unit
            }
            2 -> {
                // SuccessState and ErrorState both go through BririNo and differ only in its
                // index; an unlisted subtype throws NoWhenBranchMatchedException.
                val state = value as VerifiedPaymentBase
                (when (state) {
                    is SuccessState -> BaseViewModel.createReducer(viewModel, BririNo(state, 0))
                    is VerifiedPaymentEmpty -> BaseViewModel.createReducer(viewModel, ExplanationStateUpdater(5))
                    is ErrorState -> BaseViewModel.createReducer(viewModel, BririNo(state, 1))
                    else -> throw NoWhenBranchMatchedException()
                })
            }
            3 -> {
                val callback = value as UseCaseStateScope
                // The newly constructed ApplyIfNonEmptyNonException is returned as the result and
                // is not invoked here.
                ApplyIfNonEmptyNonException(callback, viewModel, 1)
            }
            4 -> {
                val sideEffect = value as SideEffect
                BaseViewModel.createReducer(viewModel, SideEffectStateReducer(sideEffect, 17))
            }
            5 -> {
                val title = value as LocalizedText
                BaseViewModel.createReducer(viewModel, TextBririNo(title, 28))
            }
            else -> {
                // Every index outside 0 to 5 reaches this branch and expects a UseCaseStateScope.
                val callback = value as UseCaseStateScope
                ApplyIfNonEmptyNonException(callback, viewModel, 0)
            }
        }
    }
}
