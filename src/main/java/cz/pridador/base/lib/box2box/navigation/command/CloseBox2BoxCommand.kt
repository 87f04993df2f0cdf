/*
 * Leaves the Box2Box flow by calling resetAndNavigate with null in place of a destination.
 */
package cz.pridador.base.lib.box2box.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class CloseBox2BoxCommand : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        resetAndNavigate(executor, null)
    }
}
