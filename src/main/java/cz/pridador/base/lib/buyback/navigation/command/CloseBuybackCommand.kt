/*
 * Command whose execution calls resetAndNavigate with a null destination instead of a built one.
 */
package cz.pridador.base.lib.buyback.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class CloseBuybackCommand : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        resetAndNavigate(executor, null)
    }

}
