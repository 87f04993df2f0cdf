/*
 * When executed, navigates the given executor to a new DebugMenuDestination through the inherited
 * NavCommand navigate helper.
 */
package cz.pridador.base.lib.debug.navigation.command

import debugnav.DebugMenuDestination

import execution.CommandExecutor

import cz.pridador.base.utils.navigation.command.NavCommand

class DebugMenuCommand : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, DebugMenuDestination())
    }
}
