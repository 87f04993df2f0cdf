/*
 * Navigation command that, when executed, navigates through the given executor to a debug screen.
 */
package cz.pridador.base.lib.b2b.navigation.command

import screen.DebugScreen
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class B2bAttachmentsCommand : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, DebugScreen(6))
    }
}
