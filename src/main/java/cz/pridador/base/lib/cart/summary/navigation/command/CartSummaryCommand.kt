/*
 * Navigation command that passes cart summary params to an indexed destination when it runs.
 */
package cz.pridador.base.lib.cart.summary.navigation.command

import cartsummary.serialization.CartSummaryParams
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import app.navigation.destination.IndexedDestination

class CartSummaryCommand(private val params: CartSummaryParams) :
    NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Index 5 and the params go unchanged into IndexedDestination, and navigation runs through
        // the given executor.
        navigate(executor, IndexedDestination(5, params))
    }
}
