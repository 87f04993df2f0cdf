/*
 * Navigation command that opens the screen destination built from a fixed id.
 */
package cz.pridador.base.lib.identity.navigation.command

import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import app.navigation.destination5.ScreenDestination

class RegisterCommand : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        val destination = ScreenDestination(15)
        // Called without the extra flag that LogoutCommand passes as true.
        navigate(executor, destination)
    }
}
