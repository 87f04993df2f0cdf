/*
 * Reducer that keeps every field of the incoming view state except sideEffect, which becomes a
 * FinishCommand with afterTransition set to true.
 */
package app.flow.intents

import cz.pridador.base.utils.navigation.command.FinishCommand

object FinishBririNo : (VerifiedUserPaymentConditionsViewState) -> VerifiedUserPaymentConditionsViewState {

    override fun invoke(p1: VerifiedUserPaymentConditionsViewState): VerifiedUserPaymentConditionsViewState =
        p1.copy(
            sideEffect = FinishCommand(afterTransition = true),
        )

}
