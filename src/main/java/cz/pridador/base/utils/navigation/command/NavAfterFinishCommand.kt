/*
 * Finishes the current activity, with or without the exit transition, and then executes the given
 * navigation side effect.
 */
package cz.pridador.base.utils.navigation.command

import execution.CommandExecutor

class NavAfterFinishCommand(
    private val navigation: SideEffect,
    private val afterTransition: Boolean = false,
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        FinishCommand(afterTransition = afterTransition).execute(executor)
        navigation.execute(executor)
    }
}
