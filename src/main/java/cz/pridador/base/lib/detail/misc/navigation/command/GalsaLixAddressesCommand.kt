/*
 * Opens a dialog-slide destination over a set of delivery addresses. The caller's receiver is
 * typed for a single delivery address as the result.
 */
package cz.pridador.base.lib.detail.misc.navigation.command

import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddress
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddresses
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddressesParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination2.IndexedDestination
import execution.CommandExecutor
import app.marker3.CollectorScope

class GalsaLixAddressesCommand(
    private val addresses: DeliveryAddresses,
    private val resultReceiver: CollectorScope<DeliveryAddress>
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The addresses and receiver are combined into one params object. That object is the only
        // thing the destination at index 27 receives.
        val params = DeliveryAddressesParams(addresses, resultReceiver)
        open(executor, IndexedDestination(27, params))
    }
}
