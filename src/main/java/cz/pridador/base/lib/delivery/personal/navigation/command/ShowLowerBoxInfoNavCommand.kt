/*
 * Opens indexed destination 22 as a slide dialog, passing the lower box info params.
 */
package cz.pridador.base.lib.delivery.personal.navigation.command

import cz.pridador.base.api.delivery.personal.navigation.model.data.LowerBoxInfoParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import app.navigation.destination2.IndexedDestination

class ShowLowerBoxInfoNavCommand(
    private val params: LowerBoxInfoParams
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The params are handed on unchanged as the destination's payload.
        open(executor, IndexedDestination(22, params))
    }

}
