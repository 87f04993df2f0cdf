/*
 * Reducer that keeps every field and swaps the side effect for a new GoBackCommand.
 */
package app.flow29

import cz.pridador.base.utils.navigation.command.GoBackCommand

object GoBackModifier : (ActivationWaitingViewState) -> ActivationWaitingViewState {

    override fun invoke(prev: ActivationWaitingViewState) = prev.copy(
        sideEffect = GoBackCommand(),
    )
}
