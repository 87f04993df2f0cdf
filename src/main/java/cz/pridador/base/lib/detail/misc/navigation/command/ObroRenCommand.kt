/*
 * Navigates to an indexed destination built from the given params, by the same plain NavCommand
 * path as the delayed payment command but with index 24.
 */
package cz.pridador.base.lib.detail.misc.navigation.command

import cz.pridador.base.api.detail.misc.navigation.model.ObroRenParams
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination2.IndexedDestination
import execution.CommandExecutor

class ObroRenCommand(
    private val params: ObroRenParams
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, IndexedDestination(24, params))
    }
}
