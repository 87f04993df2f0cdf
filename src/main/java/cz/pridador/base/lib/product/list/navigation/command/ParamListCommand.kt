/*
 * Carries ParamListParams so that running this dialog-slide command opens the ParamList
 * destination with them.
 */
package cz.pridador.base.lib.product.list.navigation.command

import cz.pridador.base.api.catalog.product.list.navigation.model.ParamListParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import destinations.ParamListDestination
import execution.CommandExecutor

class ParamListCommand(
    private val params: ParamListParams,
) : DialogSlideNavCommand() {

    /**
     * The params object is passed into ParamListDestination unchanged.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        executor.open(ParamListDestination(params))
    }
}
