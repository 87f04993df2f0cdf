/*
 * Opens indexed destination 20 as a slide dialog, passing the delivery and payment options it was
 * built with.
 */
package cz.pridador.base.lib.delivery.personal.navigation.command

import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptions
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import app.navigation.destination2.IndexedDestination

class ShowDeliveryOptionsForResultNavCommand(
    private val options: DelPayOptions
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The options object is handed on unchanged as the destination's payload.
        open(executor, IndexedDestination(20, options))
    }

}
