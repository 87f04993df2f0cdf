package destinations

import app.destination.GlobalDestination
import app.di.DefinitionFactory
import app.mapping.MappingRegistry
import org.koin.core.qualifier.named
import results.ResultUtils

/**
 * Registers GlobalDestination under the "global_destinations" qualifier when the registry is first
 * created.
 */
val registry: MappingRegistry = MappingRegistry().also {
    ResultUtils.register(
            it,
            named("global_destinations"),
            GlobalDestination::class,
            DefinitionFactory(18),
    )
}
