/*
 * Builds a Koin module that registers GlobalDestination under the qualifier global_destinations,
 * using DefinitionFactory(18).
 */
package destinations

import app.destination.GlobalDestination
import app.di.DefinitionFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import results.ResultUtils

val registry: Module = Module().also {
    ResultUtils.register(
            it,
            named("global_destinations"),
            GlobalDestination::class,
            DefinitionFactory(18),
    )
}
