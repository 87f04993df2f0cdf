/*
 * Holds the notification list for the inbox adapter, which is empty by default.
 */
package cz.pridador.base.inbox.model.data

import cz.pridador.base.api.inbox.api.model.data.Notification

data class InboxAdapterData(
    val items: List<Notification> = emptyList(),
)
