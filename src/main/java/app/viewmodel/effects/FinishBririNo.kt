/*
 * State transform that sets a FinishCommand as the side effect and leaves every other field
 * unchanged.
 */
package app.viewmodel.effects

import cz.pridador.base.utils.navigation.command.FinishCommand

internal val FinishBririNo: (OrderAddProductViewState) -> OrderAddProductViewState = {
    it.copy(sideEffect = FinishCommand())
}
