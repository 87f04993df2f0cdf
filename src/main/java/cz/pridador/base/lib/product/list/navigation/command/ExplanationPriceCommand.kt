/*
 * Wraps an AppAction so that running this command navigates to the price explanation destination.
 */
package cz.pridador.base.lib.product.list.navigation.command

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand
import destinations.ExplanationPriceParams
import execution.CommandExecutor

class ExplanationPriceCommand(
    private val action: AppAction,
) : NavCommand() {

    /**
     * Uses navigate, whereas the dialog-slide commands use open.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        executor.navigate(ExplanationPriceParams(action))
    }
}
