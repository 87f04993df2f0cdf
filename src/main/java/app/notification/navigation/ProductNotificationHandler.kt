/*
 * Turns product notifications into navigation side effects through the list router: type 2 opens
 * the article with targetId, passing 2 and "FCM" as fixed arguments; type 3 opens the product pack
 * with that id; other types give null and no notification id is ever set.
 */
package app.notification.navigation

import app.navigation.ListNavigationRouter
import notification.NotificationHandler
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import cz.pridador.base.utils.navigation.command.SideEffect

internal class ProductNotificationHandler(
    private val listNavigationRouter: ListNavigationRouter,
) : NotificationHandler {

    override fun notificationId(msg: NotificationMsg): Int? = null

    override fun resolveNotification(message: NotificationMsg): SideEffect? {
        return when (message.msgType) {
            2 -> listNavigationRouter.toArticle(message.targetId.toInt(), 2, "FCM")
            3 -> listNavigationRouter.toProductPack(ProductListParams.Pack(message.targetId.toInt()))
            else -> null
        }
    }
}
