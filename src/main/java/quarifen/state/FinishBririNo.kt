/*
 * Reduces any state to a copy whose side effect is a FinishCommand, leaving other fields
 * unchanged.
 */
package quarifen.state

import cz.pridador.base.utils.navigation.command.FinishCommand

internal object FinishBririNo : (QuariFenProductsViewState) -> QuariFenProductsViewState {

    override fun invoke(state: QuariFenProductsViewState): QuariFenProductsViewState {
        return state.copy(sideEffect = FinishCommand())
    }
}
