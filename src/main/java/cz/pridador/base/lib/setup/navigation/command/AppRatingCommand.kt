package cz.pridador.base.lib.setup.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination5.ScreenDestination

/**
 * Opens the rating dialog; the ScreenDestination(0) argument is passed to open unchanged.
 */
internal class AppRatingCommand() : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) = open(executor, ScreenDestination(0))
}
