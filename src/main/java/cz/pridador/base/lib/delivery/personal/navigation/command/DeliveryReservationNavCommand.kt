/*
 * Opens indexed destination 21 with the reservation params as a slide dialog.
 */
package cz.pridador.base.lib.delivery.personal.navigation.command

import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import app.navigation.destination2.IndexedDestination

class DeliveryReservationNavCommand(
    private val params: DeliveryReservationParams
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The open call comes from DialogSlideNavCommand, which runs it on the given executor.
        open(executor, IndexedDestination(21, params))
    }

}
