/*
 * Routes each incoming value to a reducer built by the view model's createReducer. The kind fixes
 * the expected input type, the value is cast to it, and the matching reducer class is constructed
 * with a fixed selector number. Load markers and box-flow states are further split by their own
 * subtype, with box states reaching ConfirmationStateReducer. Text, validation outputs, phone
 * field state and side effects go straight to their reducers.
 */
package app.flow15

import app.auth.form.EmailValidationOutput
import app.auth.form.ValueValidationOutput
import app.buyback3.SideEffectBririNo
import app.complaint.detail.LoadingStateUpdater
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.mvi.LoadState
import app.mvi.LoadingStateMarker
import app.mvi.UiMarker
import app.mvi.createReducer
import app.resource.LocalizedText
import app.ui.dispatch.CaseDispatchLambda
import box2box.flow.BoxState
import box2box.flow.EmptyState
import box2box.flow.Error
import box2box.flow.SuccessState
import box2box.flow.ValidationFailed
import box2box.recipient.reducer.RecipientViewStateReducer
import cart.content.ui.StateMappingFunction
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.navigation.command.SideEffect

// `kind` selects which of the bundled handlers this instance runs.
class SummaryActionDispatcher(private val viewModel: Box2BoxSummaryViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val marker = value as LoadState
            // A LoadingStateMarker maps to a fixed state mapping, while confirm intents and error
            // states both go to RecipientViewStateReducer with distinct selectors, 6 and 7.
            when (marker) {
                LoadingStateMarker -> viewModel.createReducer(
                    StateMappingFunction(
                        14
                    )
                )

                is ConfirmIntent -> viewModel.createReducer(
                    RecipientViewStateReducer(
                        marker,
                        6
                    )
                )

                is ErrorState2 -> viewModel.createReducer(
                    RecipientViewStateReducer(
                        marker,
                        7
                    )
                )

            }
        }

        // Kinds 1 and 6 both wrap localized text in LoadingStateUpdater and differ only in
        // selector, 19 versus 20.
        1 -> {
            val text = value as LocalizedText
            viewModel.createReducer(LoadingStateUpdater(text, 19))
        }

        2 -> {
            val state = value as BoxState
            // EmptyState is matched by equality against its single instance; SuccessState,
            // ValidationFailed and Error map to ConfirmationStateReducer kinds 0, 1 and 2, and any
            // other BoxState throws NoWhenBranchMatchedException.
            when (state) {
                EmptyState.INSTANCE -> viewModel.createReducer(
                    StateMappingFunction(
                        12
                    )
                )

                is SuccessState -> viewModel.createReducer(ConfirmationStateReducer(state, 0))
                is ValidationFailed -> viewModel.createReducer(ConfirmationStateReducer(state, 1))
                is Error -> viewModel.createReducer(ConfirmationStateReducer(state, 2))
                else -> throw NoWhenBranchMatchedException()
            }
        }

        3 -> viewModel.createReducer(CaseDispatchLambda(value as EmailValidationOutput, 24, viewModel))
        4 -> viewModel.createReducer(CaseDispatchLambda(value as ValueValidationOutput, 25, viewModel))
        // Kind 5 casts to a non-null SideEffect, while the fallback branch for any other kind
        // accepts null and uses selector 9.
        5 -> viewModel.createReducer(SideEffectBririNo(value as SideEffect, 8))
        6 -> {
            val text = value as LocalizedText
            viewModel.createReducer(LoadingStateUpdater(text, 20))
        }

        7 -> viewModel.createReducer(CaseDispatchLambda(value as PhoneFormFieldState, 26, viewModel))
        else -> viewModel.createReducer(SideEffectBririNo(value as SideEffect?, 9))
    }
}
