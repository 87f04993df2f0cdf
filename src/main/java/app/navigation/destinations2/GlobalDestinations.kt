/*
 * Builds a Koin module that registers, through ResultUtils, a DestinationFactory for
 * WatchdogDestination under the global_destinations qualifier.
 */
package app.navigation.destinations2

import org.koin.core.module.Module
import app.di.modules.DestinationFactory
import nav.watchdog.WatchdogDestination
import org.koin.core.qualifier.named
import results.ResultUtils

val GlobalDestinations: Module = Module().also {
    ResultUtils.register(
        it,
        named("global_destinations"),
        WatchdogDestination::class,
        DestinationFactory(14)
    )
}
