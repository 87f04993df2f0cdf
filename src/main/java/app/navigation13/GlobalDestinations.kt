/*
 * Builds a Koin module when the object is first used, registering AddressDeliveryScreen under the
 * "global_destinations" qualifier and mapping its navigation argument to delivery data.
 */
package app.navigation13

import address.delivery.screens.AddressDeliveryScreen
import org.koin.core.module.Module
import helpers.registerDestination
import org.koin.core.qualifier.named

object GlobalDestinations {
    val globalDestinations = Module()

    init {
        // The cast throws ClassCastException when the first destructured argument is not a
        // DeliveryMode.
        globalDestinations.registerDestination(
            named("global_destinations"),
            AddressDeliveryScreen::class,
        ) { (navArgs) ->
            AddressDelivery.AddressDeliveryData(navArgs as DeliveryMode)
        }
    }
}
