/*
 * Executes a PopNavCommand first, then the given navigation side effect, in that order.
 */
package cz.pridador.base.utils.navigation.command

import execution.CommandExecutor

class NavAfterPopCommand(private val navigation: SideEffect) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        PopNavCommand().execute(executor)
        navigation.execute(executor)
    }
}
