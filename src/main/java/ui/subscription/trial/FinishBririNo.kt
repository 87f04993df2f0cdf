/*
 * Stateless transform that copies a TrialViewState with its side effect replaced by a new
 * FinishCommand.
 */
package ui.subscription.trial

import cz.pridador.base.utils.navigation.command.FinishCommand

object FinishBririNo : (TrialViewState) -> TrialViewState {
    override fun invoke(state: TrialViewState): TrialViewState {
        return state.copy(sideEffect = FinishCommand())
    }
}
