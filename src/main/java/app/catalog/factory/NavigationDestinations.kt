/*
 * Builds a Koin module once, on first access of the object, and registers SearchDestination in the
 * "global_destinations" container with a factory whose index 27 produces a SearchDestination.
 */
package app.catalog.factory

import destination.SearchDestination
import app.di.addFeatureDestinationContainerEntry
import org.koin.core.module.Module
import app.qualifier.QualifierFactory

object NavigationDestinations {
    val destinations: Module

    init {
        val module = Module()
        module.addFeatureDestinationContainerEntry(
            QualifierFactory.of("global_destinations"),
            SearchDestination::class,
            CatalogDestinationFactory(27)
        )
        destinations = module
    }
}
