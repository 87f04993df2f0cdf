/*
 * Turns notifications of message type 10 into navigation to the cart content and returns null for
 * any other type. It never assigns a notification id.
 */
package app.cart.handlers

import app.cart.navigation.CartContentNavigationRouter
import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import cz.pridador.base.utils.navigation.command.SideEffect
import notification.NotificationHandler

internal class CartNotificationHandler(
    private val cartContentNavigationRouter: CartContentNavigationRouter,
) : NotificationHandler {

    override fun notificationId(msg: NotificationMsg): Int? = null

    override fun resolveNotification(message: NotificationMsg): SideEffect? {
        if (message.msgType == 10) {
            return cartContentNavigationRouter.toCartContent()
        }
        return null
    }
}
