/*
 * Builds a Koin module that registers GlobalDestination under the same "global_destinations"
 * qualifier that CatalogDestination uses.
 */
package app.config.defaults2

import app.lookup.DestinationEntryFactory
import org.koin.core.module.Module
import destinations.GlobalDestination
import results.ResultUtils
import org.koin.core.qualifier.named

val GlobalDestinations = Module().also { module ->
	ResultUtils.registerDestination(
		module,
		named("global_destinations"),
		GlobalDestination::class,
		DestinationEntryFactory(26),
	)
}
