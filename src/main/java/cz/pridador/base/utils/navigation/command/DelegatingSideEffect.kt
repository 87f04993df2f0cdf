/*
 * Runs the first callback with the executor, then executes the wrapped side effect, always in that
 * order.
 */
package cz.pridador.base.utils.navigation.command

import execution.CommandExecutor

class DelegatingSideEffect(private val then: SideEffect, private val first: (CommandExecutor) -> Unit) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        first.invoke(executor)
        then.execute(executor)
    }
}
