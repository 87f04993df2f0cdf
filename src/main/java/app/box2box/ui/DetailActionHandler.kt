/*
 * Forwards one untyped argument to a Box2BoxDetailViewModel, choosing the work by a case number
 * fixed at construction. Cases 0–4 cast the argument to a NavigationReference or AppAction,
 * dispatch the matching detail intent and return Unit. Cases 5 and 7 inspect an ActionOutcome or
 * ScreenEvent and hand a reducer to useCaseWithEffects. A retry event builds another handler with
 * case 6, which dispatches a reload and returns the screen state with isError cleared.
 */
package app.box2box.ui

import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailIntent
import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import messages.MessageReducer
import mvi.ActionOutcome
import mvi.ActionOutcomeEmpty
import mvi.ActionOutcomeError
import mvi.ActionOutcomeResult
import mvi.useCaseWithEffects
import navigation.reference.NavigationReference
import outcomes.OutcomeReducer
import box2box.recipient.reducer.RecipientViewStateReducer
import screenevents.ScreenEvent
import screenevents.ScreenEventAction
import screenevents.ScreenEventDismiss
import screenevents.ScreenEventRetry
import screenevents.ScreenEventShow
import screenstate.ScreenEventReducer
import screenstate.ScreenViewState
import sideeffects.SideEffectReducer
import textmodel.UiMessage

/**
 * The argument must have the type that the chosen branch casts to, or invoke throws
 * ClassCastException.
 */
class DetailActionHandler(
    val viewModel: Box2BoxDetailViewModel,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Any caseIndex outside 0–10 reaches the final branch, which treats the argument as a
     * UiMessage.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            viewModel.dispatch(Box2BoxDetailIntent.OnNavigationClicked(p1 as NavigationReference))
            // Cases that only dispatch return Unit, so the Any? result is never null for them.
            Unit
        }
        1 -> {
            viewModel.dispatch(Box2BoxDetailIntent.OnCancelClicked(p1 as AppAction))
            Unit
        }
        2 -> {
            viewModel.dispatch(Box2BoxDetailIntent.OnDocumentClicked(p1 as AppAction))
            Unit
        }
        3 -> {
            viewModel.dispatch(Box2BoxDetailIntent.OnRecipientActionClicked(p1 as AppAction))
            Unit
        }
        4 -> {
            viewModel.dispatch(Box2BoxDetailIntent.OnFeedbackClicked((p1 as AppAction)))
            Unit
        }
        5 -> {
            // The else branch is reached only by an ActionOutcome that is none of the empty,
            // result or error kinds.
            when (val outcome = p1 as ActionOutcome) {
                ActionOutcomeEmpty -> viewModel.useCaseWithEffects(RecipientViewStateReducer(8))
                is ActionOutcomeResult -> viewModel.useCaseWithEffects(
                    OutcomeReducer(
                        outcome,
                        24
                    )
                )
                is ActionOutcomeError -> viewModel.useCaseWithEffects(
                    OutcomeReducer(
                        outcome,
                        25
                    )
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }
        6 -> {
            val state = p1 as ScreenViewState
            viewModel.dispatch(Box2BoxDetailIntent.OnReloadClicked)
            // Only the returned copy carries isError = false, so the caller must use the result;
            // the reload intent has already been dispatched by then.
            state.copy(isError = false)
        }
        7 -> {
            when (val event = p1 as ScreenEvent) {
                is ScreenEventDismiss -> viewModel.useCaseWithEffects(RecipientViewStateReducer(11))
                is ScreenEventShow -> viewModel.useCaseWithEffects(ScreenEventReducer(event, 0))
                is ScreenEventRetry -> viewModel.useCaseWithEffects(DetailActionHandler(viewModel, 6))
                is ScreenEventAction -> viewModel.useCaseWithEffects(ScreenEventReducer(event, 1))
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Cases 8 and 10 both wrap a SideEffect and differ only in the number given to
        // SideEffectReducer; case 9 and the default both wrap a UiMessage the same way.
        8 -> viewModel.useCaseWithEffects(SideEffectReducer((p1 as SideEffect), 23))
        9 -> viewModel.useCaseWithEffects(MessageReducer((p1 as UiMessage), 13))
        10 -> viewModel.useCaseWithEffects(SideEffectReducer((p1 as SideEffect), 22))
        else -> viewModel.useCaseWithEffects(MessageReducer((p1 as UiMessage), 12))
    }
}
