package app.di

import feature.addFeatureDestinationContainerEntry
import org.koin.core.module.Module
import navigation.ClearDestination
import navigation.HomeDestination
import navigation.SettingsDestination
import qualifier.qualifierOf

/**
 * Entries are added once, when the object is first accessed, all under the single
 * "global_destinations" qualifier.
 */
object GlobalDestinations {
    val registry: Module = Module()

    init {
        // Indices 4, 5 and 6 must keep matching the Home, Clear and Settings cases in
        // DestinationFactory; a wrong index binds a class to another value.
        registry.addFeatureDestinationContainerEntry(qualifierOf("global_destinations"), HomeDestination::class, DestinationFactory(4))
        registry.addFeatureDestinationContainerEntry(qualifierOf("global_destinations"), ClearDestination::class, DestinationFactory(5))
        registry.addFeatureDestinationContainerEntry(qualifierOf("global_destinations"), SettingsDestination::class, DestinationFactory(6))
    }
}
