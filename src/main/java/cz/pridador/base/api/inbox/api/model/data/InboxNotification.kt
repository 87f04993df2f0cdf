/*
 * Turns a raw Notification response into a serializable inbox item that implements SelfEntity
 * through its Descriptor. Callers build it with the secondary constructor, which converts each
 * response field into the typed form stored here.
 */
package cz.pridador.base.api.inbox.api.model.data

import appaction.toAppAction
import cz.pridador.base.api.inbox.api.model.response.Notification
import cz.pridador.base.api.inbox.api.util.NotificationType
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import dates.parseInstant
import kotlinx.serialization.Serializable
import kotlin.time.Instant

@Serializable
data class InboxNotification(
    override val self: Descriptor,
    val onItemClick: AppAction?,
    val title: String?,
    val body: String,
    val iconUrl: String?,
    val dateCreated: Instant,
    val isRead: Boolean,
    val notificationType: NotificationType
): SelfEntity {
    /**
     * A missing body becomes an empty string so body stays non-null, and onItemClick is converted
     * only when present. dateCreated goes through parseInstant, so whatever that parser does with
     * a malformed date happens here.
     */
    constructor(notification: Notification) : this(
        Descriptor(notification.self),
        notification.onItemClick?.toAppAction(),
        notification.title,
        notification.body ?: "",
        notification.iconUrl,
        Instant.parseInstant(notification.dateCreated),
        notification.isRead,
        // Unknown types fall back to GENERAL
        NotificationType.entries.firstOrNull { it.id == notification.notificationType } ?: NotificationType.GENERAL
    )
}
