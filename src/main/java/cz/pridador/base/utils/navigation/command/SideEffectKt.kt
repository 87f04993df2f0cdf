/*
 * Wraps a lambda as a SideEffect that runs it with the executor as receiver.
 */
package cz.pridador.base.utils.navigation.command

import execution.CommandExecutor

fun sideEffect(block: CommandExecutor.() -> Unit): SideEffect {
    return object : SideEffect() {
        override fun consumeExecute(executor: CommandExecutor) {
            block(executor)
        }
    }
}
