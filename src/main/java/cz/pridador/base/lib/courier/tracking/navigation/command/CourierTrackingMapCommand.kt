/*
 * Navigation command that opens the courier tracking map as a DialogSlideNavCommand, handing the
 * given tracking params to an indexed destination.
 */
package cz.pridador.base.lib.courier.tracking.navigation.command

import cz.pridador.base.api.courier.tracking.navigation.model.CourierTrackingParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import app.navigation.destination.IndexedDestination

class CourierTrackingMapCommand(
    private val params: CourierTrackingParams,
) : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, IndexedDestination(27, params))
    }
}
