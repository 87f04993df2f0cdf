/*
 * Builds a module that registers a DestinationEntryFactory(17) for DeliveryPaymentRoute under the
 * global_destinations key, created when the object is first accessed.
 */
package app.navigation17

import app.delivery2.DeliveryPaymentRoute
import app.helpers.addMapping
import app.lookup.DestinationEntryFactory
import org.koin.core.module.Module
import app.qualifier.named

object GlobalDestinations {
    val destinations: Module = Module().apply {
        addMapping(
            key = named("global_destinations"),
            qualifier = DeliveryPaymentRoute::class,
            value = DestinationEntryFactory(17),
        )
    }
}
