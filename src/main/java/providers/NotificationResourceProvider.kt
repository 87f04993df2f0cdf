package providers

import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import cz.pridador.base.api.notification.api.model.data.NotificationResource

/**
 * Builds the shown notification for a push message, or null when it is not to be shown;
 * app.notification.NotificationResourceMapper is the implementation.
 */
interface NotificationResourceProvider {
    fun buildResource(message: NotificationMsg): NotificationResource?
}
