/*
 * Toggles one notification channel by rewriting the stored set of disabled channel ids. The
 * provider must really be a NotificationPublisher, or the cast throws ClassCastException.
 */
package cz.pridador.base.lib.eshop.settings.navigation

import channel.NotificationChannel
import execution.CommandExecutor
import cz.pridador.base.lib.notification.model.data.NotificationSettings
import cz.pridador.base.utils.navigation.command.SideEffect
import provider.NotificationProvider
import pushnotification.NotificationPublisher

class ToggleChannelCommand(
    private val notificationProvider: NotificationProvider,
    private val channel: NotificationChannel
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val publisher = notificationProvider as NotificationPublisher
        val isEnabled = publisher.isChannelEnabled(channel)
        val settingsStore = publisher.settingsStore
        val disabledChannels = settingsStore.get().disabledChannels
        // An enabled channel is added to the disabled ones, a disabled one is removed from them
        val updatedChannels = if (!isEnabled) {
            // Drops every occurrence of the id, so a duplicated entry cannot leave the channel
            // disabled.
            disabledChannels.filter { it != channel.id }
        } else {
            disabledChannels + channel.id
        }
        // Settings are read again and copied so only disabledChannels changes; toSet is needed
        // because filter yields a List.
        settingsStore.set(settingsStore.get().copy(disabledChannels = updatedChannels.toSet()))
    }
}
