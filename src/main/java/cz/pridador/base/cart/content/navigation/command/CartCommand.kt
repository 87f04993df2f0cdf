/*
 * Opens the cart by passing the cart content factory, with null as the third argument, to
 * switchAndNavigate on the given executor.
 */
package cz.pridador.base.cart.content.navigation.command

import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import lazyutils.LazyUtils

class CartCommand : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        switchAndNavigate(executor, LazyUtils.cartContentFactory(), null)
    }
}
