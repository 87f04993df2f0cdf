/*
 * Navigates to indexed destination 15 carrying the ScoringFailedArgs, using NavCommand's
 * resetAndNavigate instead of a plain navigate call.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.api.order.navigation.model.ScoringFailedArgs
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination2.IndexedDestination

internal class ScoringFailedCommand(
    private val args: ScoringFailedArgs,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        val destination = IndexedDestination(15, args)
        resetAndNavigate(executor, destination)
    }
}
