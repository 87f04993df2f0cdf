/*
 * Opens a parameterless screen destination through the inherited open method, unlike the
 * navigate-based commands such as ChangePasswordCommand.
 */
package cz.pridador.base.lib.account.navigation.command

import app.navigation.destination5.ScreenDestination
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

class EditPersonalDataCommand : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Index 2 selects the personal data edit screen
        open(executor, ScreenDestination(2))
    }
}
