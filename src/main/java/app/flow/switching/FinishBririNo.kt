/*
 * A reducer that returns a copy of the view state with a finish command as its side effect,
 * leaving every other field unchanged.
 */
package app.flow.switching

import cz.pridador.base.utils.navigation.command.FinishCommand

object FinishBririNo : (OrderCheckoutConfirmViewState) -> OrderCheckoutConfirmViewState {
    override fun invoke(viewState: OrderCheckoutConfirmViewState) =
        viewState.copy(sideEffect = FinishCommand())
}
