/*
 * Function object that asks one NotificationHandler for a message's notification id in mode 0, and
 * for its resolved notification in any other mode.
 */
package app.notification

import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import notification.NotificationHandler

class NotificationLookup(
    val message: NotificationMsg,
    val mode: Int,
) : (NotificationHandler) -> Any? {

    override fun invoke(input: NotificationHandler): Any? =
        when (mode) {
            0 -> input.notificationId(message)
            else -> input.resolveNotification(message)
        }
}
