/*
 * Sends the executor to a fixed-index screen destination via the inherited navigate method; the
 * command holds no state of its own.
 */
package cz.pridador.base.lib.account.navigation.command

import app.navigation.destination5.ScreenDestination
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class PersonalDataCommand : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Index 4 selects the personal data screen
        navigate(executor, ScreenDestination(4))
    }
}
