/*
 * On execution, hands the executor and a new UserDataDestination to NavCommand's navigate helper.
 */
package cz.pridador.base.lib.debug.navigation.command

import debugnav.UserDataDestination

import execution.CommandExecutor

import cz.pridador.base.utils.navigation.command.NavCommand

class UserDataCommand : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, UserDataDestination())
    }
}
