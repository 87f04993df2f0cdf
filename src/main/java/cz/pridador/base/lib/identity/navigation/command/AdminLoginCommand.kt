/*
 * A navigation command that, when the executor runs it, navigates to a DebugScreen built with the
 * argument 12.
 */
package cz.pridador.base.lib.identity.navigation.command

import destination.DebugScreen

import execution.CommandExecutor

import cz.pridador.base.utils.navigation.command.NavCommand

class AdminLoginCommand : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, DebugScreen(12))
    }
}
