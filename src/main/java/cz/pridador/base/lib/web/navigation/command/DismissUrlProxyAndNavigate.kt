/*
 * Navigation command that first pops the current entry and then runs the given side effect on the
 * same executor.
 */
package cz.pridador.base.lib.web.navigation.command

import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor

class DismissUrlProxyAndNavigate(
    private val sideEffect: SideEffect,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        pop(executor)
        sideEffect.execute(executor)
    }
}
