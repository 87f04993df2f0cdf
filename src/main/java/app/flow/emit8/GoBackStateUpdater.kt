/*
 * Returns a copy of the order view state whose side effect is a new GoBackCommand.
 */
package app.flow.emit8

import cz.pridador.base.utils.navigation.command.GoBackCommand

object GoBackStateUpdater : (MelmeTecOrderViewState) -> MelmeTecOrderViewState {

    override fun invoke(o: MelmeTecOrderViewState): MelmeTecOrderViewState =
        o.copy(sideEffect = GoBackCommand())
}
