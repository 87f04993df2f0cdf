/*
 * Navigates to ParamDestination 9 with the given ProductListParams through the base navigate call,
 * as a regular screen rather than a dialog.
 */
package cz.pridador.base.lib.catalog.navigation.command

import app.navigation.destination4.ParamDestination
import execution.CommandExecutor
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.utils.navigation.command.NavCommand

class ProductListCommand(
    private val params: ProductListParams,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        navigate(executor, ParamDestination(9, params))
    }
}
