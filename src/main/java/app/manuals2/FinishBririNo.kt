/*
 * Reducer that keeps the manuals state and only sets its side effect to a FinishCommand with
 * afterTransition on.
 */
package app.manuals2

import cz.pridador.base.utils.navigation.command.FinishCommand

object FinishBririNo : (ManualsViewState) -> ManualsViewState {
    override fun invoke(state: ManualsViewState): ManualsViewState = state.copy(
        sideEffect =
            FinishCommand(
                afterTransition = true,
            ),
    )
}
