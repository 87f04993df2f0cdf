/*
 * Navigation command that opens the address-id route for the selected delivery address.
 */
package cz.pridador.base.lib.cart.summary.navigation

import cartroutes.AddressIdNavigation
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor

internal class CartSummaryCommand(
    private val selectedDeliveryAddressId: Int?
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The id may be null and is passed unchanged. Unlike the delivery-time commands, no
        // feature-flag argument is given.
        navigate(executor, AddressIdNavigation(selectedDeliveryAddressId))
    }
}
