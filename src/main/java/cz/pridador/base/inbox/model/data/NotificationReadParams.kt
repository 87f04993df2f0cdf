/*
 * Wraps a single Notification in a serializable holder, and TAG gives it a fixed string name.
 */
package cz.pridador.base.inbox.model.data

import cz.pridador.base.api.inbox.api.model.data.Notification
import kotlinx.serialization.Serializable

@Serializable
data class NotificationReadParams(
    val notification: Notification,
) {

    companion object {
        const val TAG = "NotificationReadParams"
    }
}
