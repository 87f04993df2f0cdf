/*
 * Performs a back press first, then executes the given navigation side effect.
 */
package cz.pridador.base.utils.navigation.command

import execution.CommandExecutor

class NavAfterGoBackCommand(private val navigation: SideEffect) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        GoBackCommand().execute(executor)
        navigation.execute(executor)
    }
}
