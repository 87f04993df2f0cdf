/*
 * Navigation side effect that flips one notification channel between enabled and disabled by
 * rewriting the disabled-channel collection in the provider's settings store.
 */
package cz.pridador.base.lib.eshop.settings.repository.navigation

import execution.CommandExecutor
import RC.CollectionUtils
import Sg.NotificationProvider
import Ug.NotificationChannel
import cz.pridador.base.lib.notification.model.data.NotificationSettings
import cz.pridador.base.utils.navigation.command.SideEffect
import ys.NotificationProviderImpl

class ToggleChannelCommand(
    private val notificationProvider: NotificationProvider,
    private val channel: NotificationChannel
) : SideEffect() {
    /**
     * Works only with a NotificationProviderImpl, whose settings store it edits directly.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        val provider = notificationProvider as NotificationProviderImpl
        val enabled = provider.isChannelEnabled(channel)

        val store = provider.settingsStore
        val disabledChannels = (store.get() as NotificationSettings).disabledChannels
        // An enabled channel gets its id added; a disabled one has every occurrence of its id
        // removed.
        val newDisabledChannels = if (enabled) CollectionUtils.add(disabledChannels, channel.id)
        else disabledChannels.filter { it != channel.id }

        // Re-reads the store and copies the settings, so other fields are kept; toSet collapses
        // any duplicate ids.
        store.set((store.get() as NotificationSettings).copy(disabledChannels = newDisabledChannels.toSet()))
    }
}
