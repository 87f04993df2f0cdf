/*
 * Dialog-slide navigation command that, when executed, opens the screen destination built with the
 * number 18 through the given executor.
 */
package cz.pridador.base.lib.b2b.navigation.command

import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import app.navigation.destination5.ScreenDestination

class B2bAddDalvaVioCommand : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, ScreenDestination(18))
    }
}
