package app.config.defaults2

import app.lookup.DestinationEntryFactory
import app.mapping.MappingRegistry
import destinations.GlobalDestination
import results.ResultUtils
import org.koin.core.qualifier.named

/**
 * Registers GlobalDestination under the same "global_destinations" qualifier that the bottom bar
 * module uses for CatalogDestination.
 */
val GlobalDestinations = MappingRegistry().also { module ->
	ResultUtils.registerDestination(
		module,
		named("global_destinations"),
		GlobalDestination::class,
		DestinationEntryFactory(26),
	)
}
