/*
 * Navigates through the inherited navigate method to a screen destination built only from a fixed
 * index, carrying no parameters.
 */
package cz.pridador.base.lib.account.navigation.command

import app.navigation.destination5.ScreenDestination
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class ChangePasswordCommand : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Index 1 selects the password change screen
        navigate(executor, ScreenDestination(1))
    }
}
