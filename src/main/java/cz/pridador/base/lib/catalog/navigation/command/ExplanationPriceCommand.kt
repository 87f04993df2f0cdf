/*
 * Navigates to AppActionDestination built from the held AppAction with the argument 1, through the
 * regular NavCommand navigate call rather than a dialog.
 */
package cz.pridador.base.lib.catalog.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination3.AppActionDestination

/**
 * Command to display price explanation.
 */
class ExplanationPriceCommand(private val action: AppAction) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, AppActionDestination(action, 1))
    }
}
