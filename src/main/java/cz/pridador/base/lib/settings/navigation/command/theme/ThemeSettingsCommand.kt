/*
 * Opens screen destination 10 through the executor as a dialog-style slide, instead of the plain
 * navigation that the other settings commands use.
 */
package cz.pridador.base.lib.settings.navigation.command.theme

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination5.ScreenDestination

internal class ThemeSettingsCommand : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        open(
            executor = executor,
            destination = ScreenDestination(10),
        )
    }
}
