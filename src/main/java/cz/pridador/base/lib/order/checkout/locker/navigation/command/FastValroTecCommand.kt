/*
 * Opens the fast ValroTec screen through DialogSlideNavCommand's open call, handing the params
 * held since construction to destination index 11.
 */
package cz.pridador.base.lib.order.checkout.locker.navigation.command

import cz.pridador.base.lib.order.checkout.locker.model.data.FastValroTecParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.IndexedDestination
import execution.CommandExecutor

public class FastValroTecCommand(
    private val params: FastValroTecParams,
) : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, IndexedDestination(11, params))
    }
}
