/*
 * When executed, navigates through the executor to a ServerListScreen built from the stored
 * nullable parameters, passed as they are, and the value 1.
 */
package cz.pridador.base.lib.debug.navigation.command

import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import serverlist.ServerListScreen

class ServerListCommand(
    private val serverConfigParams: String?,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, ServerListScreen(serverConfigParams, 1))
    }
}
