/*
 * Opens the address list destination through the inherited open method, passing the stored list
 * parameters inside an indexed destination each time an executor consumes the command.
 */
package cz.pridador.base.lib.account.navigation.command

import app.navigation.destination.IndexedDestination
import cz.pridador.base.api.account.navigation.model.AddressListParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor

class AddressListCommand(
    private val addressListParams: AddressListParams
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Index 14 selects the address list screen
        open(executor, IndexedDestination(14, addressListParams))
    }
}
