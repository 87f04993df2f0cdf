/*
 * Builds a NotificationResource by polling the handlers in order through NotificationLookup. The
 * first non-null id becomes the identifier, and if no handler gives one, an id is derived from the
 * message. The first non-null resolution, together with message.showNotification, decides whether
 * a resource is returned at all.
 */
package app.notification

import cz.pridador.base.api.notification.api.model.data.NotificationData
import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import cz.pridador.base.api.notification.api.model.data.NotificationResource
import notification.NotificationHandler
import providers.NotificationResourceProvider
import kotlin.random.Random

class NotificationResourceMapper(val resolvers: Collection<NotificationHandler>) : NotificationResourceProvider {

    override fun buildResource(message: NotificationMsg): NotificationResource? {
        // Lookup stops at the first non-null result; a result that is not an Int makes the cast
        // throw.
        val resolverNotificationId = resolvers.asSequence().map(NotificationLookup(message = message, mode = 0)).firstNotNullOfOrNull { notificationId -> notificationId } as Int?

        // Without a resolver id, derive one from the message type and its target
        val notificationId = resolverNotificationId ?: FCM_MESSAGE_ID_BASE + message.msgType + if (message.targetId.isNotEmpty()) message.targetId.toIntOrNull()?.let {
            // Example: with msgType 2 and targetId "42", the id is 10000 + 2 + 42 = 10044. A
            // ten-digit numeric targetId such as "1234567890" contributes 123456. A non-numeric
            // targetId adds a random value from 0 to 9999, and an empty targetId adds 0.
            if (message.targetId.length > 9) message.targetId.substring(0, 6).toInt()
            else message.targetId.toInt()
        } ?: Random.nextInt(10000) else 0

        // Only whether a resolution exists matters here; its value is not placed in the resource.
        val sideEffect = resolvers.asSequence().map(NotificationLookup(message = message, mode = 1)).firstNotNullOfOrNull { intent -> intent }
        val showNotification = sideEffect != null && message.showNotification
        return if (showNotification) {
            NotificationResource(
                identifier = notificationId,
                title = message.header?.takeIf { it.isNotEmpty() },
                text = message.msg,
                largeIconUrl = message.imgIcon,
                data = NotificationData.Compat(message),
            )
        } else null
    }

    companion object {
        private const val FCM_MESSAGE_ID_BASE = 10000
    }
}
