/*
 * Maps notifications of message types 0 and 11 to a homepage reset command and ignores all others;
 * it never supplies a notification id.
 */
package app.notification.navigation

import core.util.CatalogHomepageNavigationRouter
import notification.NotificationHandler
import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import cz.pridador.base.lib.catalog.navigation.command.HomepageResetCommand
import cz.pridador.base.utils.navigation.command.SideEffect

internal class HomepageResetNotificationHandler(
    private val cataloghomepageNavigationRouter: CatalogHomepageNavigationRouter,
) : NotificationHandler {

    override fun notificationId(msg: NotificationMsg): Int? = null

    override fun resolveNotification(message: NotificationMsg): SideEffect? {
        return when (message.msgType) {
            // Any other type gives null, so this handler yields no side effect for it.
            0, 11 -> HomepageResetCommand()
            else -> null
        }
    }
}
