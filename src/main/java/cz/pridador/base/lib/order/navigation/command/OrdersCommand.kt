/*
 * Goes to the orders list in one of two ways chosen by shouldReset. With it set, switchAndNavigate
 * targets the key from CoreUtils.createOrderKey() with a null destination; otherwise it navigates
 * to indexed destination 12 carrying OrderType.ORDERS.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.lib.order.model.data.order.OrderType
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination2.IndexedDestination
import app.inappmessaging.CoreUtils

class OrdersCommand(
    private val shouldReset: Boolean,
) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        if (shouldReset) {
            switchAndNavigate(executor, CoreUtils.createOrderKey(), null)
        } else {
            navigate(
                executor,
                IndexedDestination(
                    12,
                    OrderType.ORDERS,
                ),
            )
        }
    }
}
