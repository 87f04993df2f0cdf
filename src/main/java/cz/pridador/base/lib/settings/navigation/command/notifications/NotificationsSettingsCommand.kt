/*
 * Navigation command that opens screen destination 8 through the given executor; it takes no
 * arguments and asks for no result.
 */
package cz.pridador.base.lib.settings.navigation.command.notifications

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination5.ScreenDestination

internal class NotificationsSettingsCommand : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, ScreenDestination(8))
    }
}
