package cz.pridador.base.api.notification.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction

/**
 * A push notification read from the message's data map (title, body, iconImg, onClick, channel_id,
 * onStateChange, analytics_label) together with the source it arrived from; NotificationResource
 * is built from it, with its hash code as the notification id.
 */
data class Notification(
    val title: String?,
    val body: String?,
    val iconUrl: String?,
    val action: AppAction,
    val channelId: String?,
    val collapseKey: String?,
    val onStateChange: AppAction?,
    val analyticsLabel: String?,
)
