/*
 * Reducer step that keeps every field of the view state and swaps its side effect for a finish
 * command carrying an OK result.
 */
package app.detail.flow

import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult

object FinishBririNo : Function1<VerifiedUserAuthenticationSelectViewState, VerifiedUserAuthenticationSelectViewState> {
    override fun invoke(state: VerifiedUserAuthenticationSelectViewState): VerifiedUserAuthenticationSelectViewState {
        return state.copy(sideEffect = FinishCommand(result = FinishCommandResult.OK))
    }
}
