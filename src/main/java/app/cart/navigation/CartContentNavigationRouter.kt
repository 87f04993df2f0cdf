package app.cart.navigation

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Navigation commands of the cart content screen. Callers only build the command; the view model
 * or handler that owns them sends it (navigate/sendCommand) or hands it back to the intent and
 * notification dispatchers.
 */
interface CartContentNavigationRouter {

    /** Opens the full cart (the app's OPEN_CART intent action). */
    fun openFullCart(): SideEffect

    /** Opens the cart content screen (cart notification, message type 10). */
    fun toCartContent(): SideEffect

    /** Opens the cart content screen from a product detail dialog (cashback, ObroRen). */
    fun cartContent(): SideEffect

    /** Opens the cart after the order's products were put into it again (buy again). */
    fun navigateToCart(): SideEffect

    /** Leaves the current cart screen. */
    fun back(): SideEffect
}
