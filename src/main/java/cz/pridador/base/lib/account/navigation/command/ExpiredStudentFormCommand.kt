/*
 * Navigates to a parameterless, fixed-index screen destination using the inherited navigate method
 * each time an executor consumes the command.
 */
package cz.pridador.base.lib.account.navigation.command

import app.navigation.destination5.ScreenDestination
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class ExpiredStudentFormCommand : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Index 3 selects the expired student form screen
        navigate(executor, ScreenDestination(3))
    }
}
