/*
 * Opens ScreenDestination(0) through the executor with the inherited open call, and holds no state
 * of its own.
 */
package cz.pridador.base.android.apprating.ui.navigation.command

import app.navigation.destination5.ScreenDestination

import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

import execution.CommandExecutor

public class AppRatingCommand : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, ScreenDestination(0))
    }
}
