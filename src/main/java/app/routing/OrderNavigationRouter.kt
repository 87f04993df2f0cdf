package app.routing

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * The order navigator as the order links see it: builds the command that opens the list of the
 * user's orders (OrdersNavigator).
 */
interface OrderNavigationRouter {

    /** The command that opens the orders list. */
    fun buildOrdersCommand(): SideEffect
}
