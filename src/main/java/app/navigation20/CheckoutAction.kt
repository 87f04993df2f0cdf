/*
 * Handles a checkout action by deciding whether it follows a freshly created order, then asks the
 * order router to open the order form. A new order is detected by the base class's pending-order
 * check or by the payment context flag. In that case the cart is observed, the form is tagged with
 * initialCreated and the screen is pushed. Replacing the current screen depends only on whether
 * the href already points at an order detail URL.
 */
package app.navigation20

import cz.pridador.base.api.payment.navigation.model.PaymentContext
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import address.AddressContext
import ordernavigation.OrderNavigationRouter
import java.util.regex.Pattern
import kotlin.time.Duration.Companion.milliseconds
import app.cart.CacheControl

class CheckoutAction(
    val orderNavigationRouter: OrderNavigationRouter,
    val cartContentCacheControl: CacheControl,
    orderPendingStore: PendingRequestHolder
) : OrderActionBase(orderPendingStore) {

    suspend fun handleCheckout(action: AppAction, context: PaymentContext?): SideEffect? {
        // This runs first and on every call because it also clears the stored pending order id,
        // even when the context below already reports a new order.
        var createdNewOrder = matchesPendingOrder(action)

        if (context != null && context.newOrderCreated) {
            createdNewOrder = true
        }

        if (createdNewOrder) {
            cartContentCacheControl.observeCart(true, 500.milliseconds)
        }

        // Order detail URLs carry a numeric order id followed by an access token
        val pattern = Pattern.compile(".*/orders/[0-9]{9,}/[0-9a-zA-Z]{16,}.*")
        val form = action.form
        val newForm = if (createdNewOrder) withInitialCreatedFlag(form) else form
        
        val shouldPush = createdNewOrder
        // For example, an href ending in /orders/123456789/abcdefghijklmnop matches, so the
        // current screen is not replaced; any href without such a segment pair replaces it.
        val shouldReplace = !pattern.matcher(action.href).matches()
        
        return orderNavigationRouter.openOrderForm(newForm, shouldPush, shouldReplace)
    }

    override suspend fun execute(action: AppAction, context: AddressContext?): SideEffect? {
        return handleCheckout(action, context as PaymentContext?)
    }
}
