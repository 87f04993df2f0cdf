/*
 * Calls pop on the executor first, then executes the wrapped side effect afterwards.
 */
package cz.pridador.base.utils.navigation.command

import execution.CommandExecutor

class DismissModalsAndNavigateCommand(private val sideEffect: SideEffect) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        pop(executor)
        sideEffect.execute(executor)
    }
}
