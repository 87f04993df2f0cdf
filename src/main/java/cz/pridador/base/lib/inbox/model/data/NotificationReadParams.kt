/*
 * Serializable holder of one inbox notification, plus a constant TAG string in its companion
 * object.
 */
package cz.pridador.base.lib.inbox.model.data

import cz.pridador.base.api.inbox.api.model.data.InboxNotification
import kotlinx.serialization.Serializable

@Serializable
data class NotificationReadParams(val notification: InboxNotification) {
    companion object {
        const val TAG = "NotificationReadParams"
    }
}
