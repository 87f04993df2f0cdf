/*
 * Builds one Koin Module on first access of the object, registering DestinationFactories(16),
 * which produces GlobalDestination, under the global_destinations qualifier.
 */
package app.destinations

import app.navigation.destination.GlobalDestination
import results.ResultUtils
import org.koin.core.module.Module
import org.koin.core.qualifier.named

object GlobalDestinations {

    val destinations: Module

    init {
        val module = Module()
        ResultUtils.addFeatureDestinationContainerEntry(
            module,
            named("global_destinations"),
            GlobalDestination::class,
            DestinationFactories(16)
        )
        destinations = module
    }
}
