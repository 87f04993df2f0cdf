package app.navigation17

import app.delivery2.DeliveryPaymentRoute
import app.helpers.addMapping
import app.lookup.DestinationEntryFactory
import app.mapping.MappingRegistry
import app.qualifier.named

object GlobalDestinations {
    /**
     * Registers one entry keyed by the "global_destinations" name and qualified by the
     * DeliveryPaymentRoute class.
     */
    val destinations: MappingRegistry = MappingRegistry().apply {
        addMapping(
            key = named("global_destinations"),
            qualifier = DeliveryPaymentRoute::class,
            value = DestinationEntryFactory(17),
        )
    }
}
