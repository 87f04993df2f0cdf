package cz.pridador.base.lib.b2b.navigation.command

import screen.DebugScreen
import execution.CommandExecutor as NavExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class B2bAttachmentsCommand : NavCommand() {
    /**
     * Every execution navigates to the same DebugScreen, since the command holds no state.
     */
    override fun consumeExecute(executor: NavExecutor) {
        navigate(executor, DebugScreen(6))
    }
}
