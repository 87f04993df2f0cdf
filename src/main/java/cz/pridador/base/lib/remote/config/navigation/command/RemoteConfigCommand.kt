/*
 * Navigation command that, when run by a CommandExecutor, navigates to a DebugScreen built with
 * the fixed value 14.
 */
package cz.pridador.base.lib.remote.config.navigation.command

import debug.DebugScreen
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class RemoteConfigCommand : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, DebugScreen(14))
    }
}
