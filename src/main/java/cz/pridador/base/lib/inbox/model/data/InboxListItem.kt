/*
 * Row types of the inbox list: a localized section title or one notification.
 */
package cz.pridador.base.lib.inbox.model.data

import cz.pridador.base.api.inbox.api.model.data.InboxNotification
import app.resource.LocalizedText

/**
 * Sealed, so a when over its subtypes can be exhaustive.
 */
sealed class InboxListItem {
    data class Title( val title: LocalizedText) : InboxListItem()

    data class NotificationItem(val notification: InboxNotification) : InboxListItem()
}
