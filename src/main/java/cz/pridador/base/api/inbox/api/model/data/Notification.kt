/*
 * Holds one inbox notification as a serializable app model, built from the API response model by
 * converting its raw fields into app types.
 */
package cz.pridador.base.api.inbox.api.model.data

import appaction.ActionMapper
import cz.pridador.base.api.inbox.api.model.response.Notification as ApiNotification
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.api.inbox.api.util.NotificationType
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Exposes its identity through the SelfEntity self descriptor; every field except onItemClick,
 * title and iconUrl is non-null.
 */
@Serializable
data class Notification(
    override val self: Descriptor,
    val onItemClick: AppAction?,
    val title: String?,
    val body: String,
    val iconUrl: String?,
    val dateCreated: Instant,
    val isRead: Boolean,
    val notificationType: NotificationType,
) : SelfEntity {

    /**
     * A null API body becomes "", and onItemClick is mapped only when present. dateCreated must be
     * ISO-8601 text such as 2020-01-01T10:00:00Z, or Instant.parse throws and construction fails.
     */
    constructor(notification: ApiNotification) : this(
        self = Descriptor(notification.self),
        onItemClick = notification.onItemClick?.let(ActionMapper::toAppAction),
        title = notification.title,
        body = notification.body.orEmpty(),
        iconUrl = notification.iconUrl,
        dateCreated = Instant.parse(notification.dateCreated),
        isRead = notification.isRead,
        // Unknown type keys fall back to GENERAL
        notificationType = NotificationType.values().firstOrNull { it.id == notification.notificationType } ?: NotificationType.GENERAL
    )

}
