/*
 * Builds a Koin module that registers WatchdogDestination under the qualifier
 * "global_destinations", with a FeatureModuleFactory created with 8.
 */
package app.config11

import app.di.register
import app.feature.di.FeatureModuleFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import nav.watchdog.WatchdogDestination

object GlobalDestinations {

    val destinations = Module().apply {
        register(
            named("global_destinations"),
            WatchdogDestination::class,
            FeatureModuleFactory(8)
        )
    }
}
