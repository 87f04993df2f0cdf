/*
 * Holds the data needed to display one notification, keyed by an integer identifier. It can be
 * built directly, with most fields defaulting to null, or from a Notification through the
 * secondary constructor.
 */
package cz.pridador.base.api.notification.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction

data class NotificationResource(
    val identifier: Int,
    val title: String? = null,
    val text: String?,
    val channelId: String? = null,
    val collapseKey: String? = null,
    val largeIconUrl: String? = null,
    val onStateChange: AppAction? = null,
    val data: NotificationData? = null,
) {

    /**
     * Maps body to text and iconUrl to largeIconUrl. onStateChange is passed both to the top-level
     * field and into a NotificationData.Common alongside action and analyticsLabel, so data is
     * never null when built this way.
     */
    constructor(identifier: Int, notification: Notification) : this(
        identifier = identifier,
        title = notification.title,
        text = notification.body,
        channelId = notification.channelId,
        collapseKey = notification.collapseKey,
        largeIconUrl = notification.iconUrl,
        onStateChange = notification.onStateChange,
        data = NotificationData.Common(
            action = notification.action,
            onStateChange = notification.onStateChange,
            analyticsLabel = notification.analyticsLabel,
        )
    )
}
