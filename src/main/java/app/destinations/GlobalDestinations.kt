package app.destinations

import app.navigation.destination.GlobalDestination
import results.ResultUtils
import app.mapping.MappingRegistry
import org.koin.core.qualifier.named

/**
 * Built once on first access; the registry is filled before being exposed.
 */
object GlobalDestinations {

    val destinations: MappingRegistry

    init {
        val module = MappingRegistry()
        // Entry is qualified by name, so lookups must use the same qualifier.
        ResultUtils.addFeatureDestinationContainerEntry(
            module,
            named("global_destinations"),
            GlobalDestination::class,
            DestinationFactories(16)
        )
        destinations = module
    }
}
