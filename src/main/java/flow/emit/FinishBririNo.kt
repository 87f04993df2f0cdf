/*
 * A single stateless transform that asks the screen to finish with an OK result and leaves content
 * and messages unchanged.
 */
package flow.emit

import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult

object FinishBririNo : (VerifiedUserPaymentInfoViewState) -> VerifiedUserPaymentInfoViewState {

    override fun invoke(state: VerifiedUserPaymentInfoViewState): VerifiedUserPaymentInfoViewState {
        return state.copy(sideEffect = FinishCommand(result = FinishCommandResult.OK))
    }
}
