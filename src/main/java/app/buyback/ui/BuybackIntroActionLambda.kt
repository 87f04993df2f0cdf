/*
 * Turns one callback slot of the buyback intro screen into an action on BuybackIntroViewModel, and
 * the branch number fixed at construction chooses what happens. Branches 0 and 1 dispatch an
 * intent built from the argument and return Unit. Every other branch wraps a reducer through
 * BaseViewModel.createReducer and returns it to the caller.
 */
package app.buyback.ui

import app.mvi.BaseViewModel
import cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroIntent
import cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import handlers.TextReducer
import introflow.IntroFlowDismissed
import introflow.IntroFlowFailure
import introflow.IntroFlowOutput
import introflow.IntroFlowSuccess
import introreducers.IntroOutputReducer
import navigation.reference.NavigationReference
import reducing.StateReducer
import app.resource.LocalizedText
import additionalservices.view.SideEffectStateReducer

class BuybackIntroActionLambda(
    val viewModel: BuybackIntroViewModel,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (branch) {
            0 -> viewModel.dispatch(BuybackIntroIntent.OnActionClicked(arg as AppAction))
            1 -> viewModel.dispatch(
                BuybackIntroIntent.OnNavClicked(arg as NavigationReference),
            )
            // Each IntroFlowOutput subtype gets its own reducer, and a subtype outside the three
            // listed throws NoWhenBranchMatchedException.
            2 -> return when (val output = arg as IntroFlowOutput) {
                is IntroFlowSuccess -> BaseViewModel.createReducer(viewModel, IntroOutputReducer(output, 0))
                is IntroFlowDismissed -> BaseViewModel.createReducer(viewModel, StateReducer(8))
                is IntroFlowFailure -> BaseViewModel.createReducer(viewModel, IntroOutputReducer(output, 1))
                else -> throw NoWhenBranchMatchedException()
            }
            3 -> return BaseViewModel.createReducer(
                viewModel,
                SideEffectStateReducer(arg as SideEffect, 27),
            )
            4 -> return BaseViewModel.createReducer(
                viewModel,
                TextReducer(arg as LocalizedText, 7),
            )
            // Unlike branch 3, this cast admits a null SideEffect, so a null argument reaches the
            // reducer instead of failing the cast.
            5 -> return BaseViewModel.createReducer(
                viewModel,
                SideEffectStateReducer(arg as SideEffect?, 26),
            )
            else -> return BaseViewModel.createReducer(
                viewModel,
                TextReducer(arg as LocalizedText, 6),
            )
        }
        // Only the two dispatch branches reach this line, because the others have already returned
        // their reducer.
        return Unit
    }
}
