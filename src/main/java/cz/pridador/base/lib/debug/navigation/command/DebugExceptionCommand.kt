/*
 * When executed, passes the executor to navigate along with a DebugScreen built from the fixed
 * argument 15.
 */
package cz.pridador.base.lib.debug.navigation.command

import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import screens.DebugScreen

class DebugExceptionCommand : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, DebugScreen(15))
    }
}
