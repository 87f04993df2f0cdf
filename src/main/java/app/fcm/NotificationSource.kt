package app.fcm

import cz.pridador.base.api.notification.api.model.data.NotificationResource

/**
 * Turns a push message's data into the notification to show, or null when none is to be shown
 * (app.notification.push.NotificationResolver).
 */
interface NotificationSource {
    suspend fun parseNotification(map: Map<String, String?>, source: String?): NotificationResource?
}
