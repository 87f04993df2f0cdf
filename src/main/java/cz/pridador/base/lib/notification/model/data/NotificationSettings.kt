package cz.pridador.base.lib.notification.model.data

/**
 * Notification settings.
 *
 * @property soundEnabled Whether notification sound is enabled
 * @property vibrateEnabled Whether notification vibration is enabled
 * @property disabledChannels Set of disabled channel IDs
 */
data class NotificationSettings(
    val soundEnabled: Boolean,
    val vibrateEnabled: Boolean,
    val disabledChannels: Set<String>,
)
