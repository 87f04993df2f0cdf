/*
 * Opens a dialog slide for the anonymous-order hash data, passing it as the payload of an
 * IndexedDestination with index 11 through DialogSlideNavCommand's open.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.lib.order.model.data.order.action.AnonymousOrderHashData
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination2.IndexedDestination

internal class AnonymousOrderGetHashCommand(
    private val hashDialogData: AnonymousOrderHashData,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        val destination = IndexedDestination(11, hashDialogData)
        open(executor, destination)
    }
}
