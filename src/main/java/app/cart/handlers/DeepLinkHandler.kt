/*
 * Maps deep links whose first parsed segment names an order step to checkout screens: order2 opens
 * delivery and payment and order3 opens the cart summary. Anything else yields null, and these
 * links need no authentication.
 */
package app.cart.handlers

import actions.DeepLinkProcessor
import cartsummary.serialization.CartSummaryNavigationRouter
import cz.pridador.base.utils.navigation.command.SideEffect
import navigation.DeliveryPaymentNavigationRouter
import app.dispatch.AuthUri

internal class DeepLinkHandler(
    private val deliveryPaymentNavigationRouter: DeliveryPaymentNavigationRouter,
    private val cartSummaryNavigationRouter: CartSummaryNavigationRouter,
) : DeepLinkProcessor {

    /**
     * Only the first parsed segment is inspected, and the uri argument is not read.
     */
    override fun handleDeepLink(uri: AuthUri, parsedUri: ArrayList<String>): SideEffect? {
        if (parsedUri[0].contains("order", false)) {
            when (parsedUri[0].lowercase()) {
                "order2" -> return deliveryPaymentNavigationRouter.createCommand(true)
                "order3" -> return cartSummaryNavigationRouter.toCartSummary(null, "")
            }
        }
        return null
    }

    override fun isAuthRequired(): Boolean = false
}
