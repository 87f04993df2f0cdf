package cz.pridador.base.lib.account.navigation.command

import app.navigation.destination5.ScreenDestination
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand

class PrivacyCommand(
    private val showAsDialog: Boolean
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Index 6 is the dialog variant of the privacy screen, index 5 the regular one
        if (showAsDialog) {
            // The extra true argument is passed only for the dialog variant; the regular variant
            // uses the default.
            navigate(executor, ScreenDestination(6), true)
        } else {
            navigate(executor, ScreenDestination(5))
        }
    }
}
