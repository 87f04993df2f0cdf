/*
 * Turns notifications of one message type into wizard side effects and never assigns a
 * notification id.
 */
package app.wizard.navigation

import app.nav2.SideEffectResolver
import notification.NotificationHandler
import app.marker3.CollectorScope
import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import cz.pridador.base.utils.navigation.command.SideEffect

class WizardNotificationHandler(val wizardNavigationRouter: SideEffectResolver) : NotificationHandler {

    override fun notificationId(msg: NotificationMsg): Int? = null

    /**
     * Only msgType 15 reaches the resolver, with targetId converted to Int and a fresh scope on
     * each call. Every other type gives null.
     */
    override fun resolveNotification(message: NotificationMsg): SideEffect? =
        if (message.msgType == 15) {
            wizardNavigationRouter.resolveSideEffect(message.targetId.toInt(), CollectorScope<Unit?>())
        } else {
            null
        }
}
