/*
 * A navigation command that goes back one step through NavCommand.pop.
 */
package cz.pridador.base.utils.navigation.command

import execution.CommandExecutor

class PopNavCommand : NavCommand() {
    override fun consumeExecute(commandExecutor: CommandExecutor) {
        pop(commandExecutor)
    }
}
