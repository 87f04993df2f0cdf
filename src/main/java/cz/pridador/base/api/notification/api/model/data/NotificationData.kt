package cz.pridador.base.api.notification.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

/**
 * Payload attached to a shown notification and passed back (as JSON in the "NotificationData" intent
 * extra) when it is opened. Compat wraps a legacy push message; Common carries the action to resolve,
 * the onStateChange action reported on click and the analytics label.
 */
@Serializable
sealed class NotificationData {
    @Serializable
    data class Compat(val msg: NotificationMsg) : NotificationData()

    @Serializable
    data class Common(
        val action: AppAction,
        val onStateChange: AppAction?,
        val analyticsLabel: String?,
    ) : NotificationData()
}
