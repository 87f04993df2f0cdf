package cz.pridador.base.lib.settings.navigation.command.notifications

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination5.ScreenDestination as SettingsDestination

internal class NotificationsSettingsCommand : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, SettingsDestination(8))
    }
}
