/*
 * Creates a module with three entries, all under the "global_destinations" qualifier. Each entry
 * maps a locker route class to the `DestinationFactory` index that returns an instance of that
 * same class.
 */
package app.di.destinations

import app.checkout.locker.ValroTecRoute
import app.checkout.locker.FastValroTecRoute
import app.checkout.locker.LockerReservationRoute
import org.koin.core.module.Module
import app.di.addFeatureDestinationContainerEntry
import app.qualifier.QualifierFactory

// Locker routes registered as entries of the global destination container.
val globalDestinations: Module =
    Module().apply {
        // Index 3 makes the factory return `ValroTecRoute`, which matches the key class.
        addFeatureDestinationContainerEntry(
            QualifierFactory.of("global_destinations"),
            ValroTecRoute::class,
            DestinationFactory(3)
        )
        // Index 4 produces `FastValroTecRoute`.
        addFeatureDestinationContainerEntry(
            QualifierFactory.of("global_destinations"),
            FastValroTecRoute::class,
            DestinationFactory(4)
        )
        // Index 5 produces `LockerReservationRoute`.
        addFeatureDestinationContainerEntry(
            QualifierFactory.of("global_destinations"),
            LockerReservationRoute::class,
            DestinationFactory(5)
        )
    }
