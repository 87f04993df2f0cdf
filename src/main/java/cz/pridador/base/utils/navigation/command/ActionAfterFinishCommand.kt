/*
 * Finishes the executor's activity through a default FinishCommand, then runs the stored callback
 * once finish has been requested.
 */
package cz.pridador.base.utils.navigation.command

import execution.CommandExecutor

class ActionAfterFinishCommand(private val action: () -> Unit) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        FinishCommand().execute(executor)
        action.invoke()
    }
}
