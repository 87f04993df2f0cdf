/*
 * Navigates to ParamDestination 7 carrying the given Meta. The class is internal, so only code in
 * this module can create it.
 */
package cz.pridador.base.lib.catalog.navigation.command

import app.navigation.destination4.ParamDestination
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.navigation.model.data.Meta

internal class LocalTitleCommand(
    private val meta: Meta,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, ParamDestination(7, meta))
    }
}
