/*
 * Wraps the given address input parameters in an indexed destination and passes it, with the
 * executor, to the inherited open method whenever the command is consumed.
 */
package cz.pridador.base.lib.account.navigation.command

import app.navigation.destination.IndexedDestination
import cz.pridador.base.lib.account.model.address.data.AddressInputParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor

class AddressEditCommand(
    private val addressEditParams: AddressInputParams
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Index 13 selects the address edit screen
        open(executor, IndexedDestination(13, addressEditParams))
    }
}
