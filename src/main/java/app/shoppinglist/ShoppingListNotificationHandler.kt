/*
 * Turns a notification of message type 16 into navigation to the shopping lists. Every other type
 * gives no side effect.
 */
package app.shoppinglist

import notification.NotificationHandler
import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import shoppinglistnavigation.ShoppingListNavigationRouter
import cz.pridador.base.utils.navigation.command.SideEffect

class ShoppingListNotificationHandler(
    val shoppingListNavigationRouter: ShoppingListNavigationRouter,
) : NotificationHandler {
    override fun resolveNotification(message: NotificationMsg): SideEffect? {
        if (message.msgType != 16) {
            return null
        }

        return shoppingListNavigationRouter.toShoppingLists()
    }

    /**
     * Returns null for every message, so this handler never supplies a notification id.
     */
    override fun notificationId(msg: NotificationMsg): Int? {
        return null
    }
}
