/*
 * Holds the notification list an inbox adapter displays, which is empty by default.
 */
package cz.pridador.base.lib.inbox.model.data

import cz.pridador.base.api.inbox.api.model.data.Notification

data class InboxAdapterData(
    val items: List<Notification> = emptyList(),
)
