package app.config11

import di.register
import app.feature.di.FeatureModuleFactory
import app.mapping.MappingRegistry
import qualifier.QualifierFactory
import nav.watchdog.WatchdogDestination

object GlobalDestinations {

    /**
     * Registers WatchdogDestination under the "global_destinations" qualifier, built by
     * FeatureModuleFactory(8).
     */
    val destinations = MappingRegistry().apply {
        register(
            QualifierFactory.named("global_destinations"),
            WatchdogDestination::class,
            FeatureModuleFactory(8)
        )
    }
}
