/*
 * State reducer that keeps the promo state and only sets its side effect to GoBackCommand.
 */
package app.subscription.promo

import cz.pridador.base.utils.navigation.command.GoBackCommand

object GoBackModifier : (OblaVelPromoViewState) -> OblaVelPromoViewState {

    override fun invoke(state: OblaVelPromoViewState): OblaVelPromoViewState {
        return state.copy(sideEffect = GoBackCommand())
    }

}
