/*
 * Builds a Koin module that registers three checkout locker routes under one shared qualifier.
 * Each route class is paired with its own DestinationSupplier. The module is created once, on
 * first access to GlobalDestinations.
 */
package app.navigation7

import app.checkout.locker.ValroTecRoute
import app.checkout.locker.FastValroTecRoute
import app.checkout.locker.LockerReservationRoute
import app.destinations.DestinationSupplier
import org.koin.core.module.Module
import app.qualifier.Qualifier
import app.registration.registerDestination

/** Destinations registered under the "global_destinations" qualifier. */
object GlobalDestinations {
    val registry = Module().apply {
        // All three entries use the same qualifier string, so the route class is what tells them
        // apart.
        registerDestination(
            Qualifier("global_destinations"),
            ValroTecRoute::class,
            DestinationSupplier(14),
        )
        registerDestination(
            Qualifier("global_destinations"),
            FastValroTecRoute::class,
            DestinationSupplier(15),
        )
        registerDestination(
            Qualifier("global_destinations"),
            LockerReservationRoute::class,
            DestinationSupplier(16),
        )
    }
}
