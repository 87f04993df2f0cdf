/*
 * Turns notification messages into navigation side effects through the order router: a message of
 * the order detail type becomes a navigation to the order named by its target id, and every other
 * type yields null, so it is not handled here.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import cz.pridador.base.utils.navigation.command.SideEffect
import notification.NotificationHandler
import ordernavigation.navigateToOrder
import ordernavigation.OrderNavigationRouter

class OrderNotificationResolver(
    private val orderNavigationRouter: OrderNavigationRouter,
) : NotificationHandler {
    /**
     * Returns null for every message, so this handler never supplies a notification id.
     */
    override fun notificationId(msg: NotificationMsg): Int? = null

    override fun resolveNotification(message: NotificationMsg): SideEffect? {
        return when (message.msgType) {
            TYPE_ORDER_DETAIL -> orderNavigationRouter.navigateToOrder(message.targetId, TYPE_ORDER_DETAIL)
            else -> null
        }
    }

    companion object {
        private const val TYPE_ORDER_DETAIL = 6
    }
}
