/*
 * Navigates to indexed destination 12 with OrderType.PURCHASED_GOODS as payload; it takes no
 * arguments and is public, unlike the internal commands beside it.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.lib.order.model.data.order.OrderType
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination2.IndexedDestination

class OrderProductsCommand : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(
            executor,
            IndexedDestination(
                12,
                OrderType.PURCHASED_GOODS,
            ),
        )
    }
}
