package ui.subscription.trial

import cz.pridador.base.utils.navigation.command.FinishCommand

object FinishBririNo : (OblaVelTrialViewState) -> OblaVelTrialViewState {
    override fun invoke(state: OblaVelTrialViewState): OblaVelTrialViewState {
        // Only sideEffect changes; every other field is carried over by copy.
        return state.copy(sideEffect = FinishCommand())
    }
}
