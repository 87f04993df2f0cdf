/*
 * Opens a dialog-slide indexed destination with index 29 for the transport services params. It
 * calls open, unlike the form-based commands here that call switch.
 */
package cz.pridador.base.lib.detail.misc.navigation.command

import cz.pridador.base.api.detail.misc.navigation.model.TransportServicesParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination2.IndexedDestination
import execution.CommandExecutor

class TransportServiceInfoCommand(
    private val params: TransportServicesParams
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, IndexedDestination(29, params))
    }
}
