package app.destinations3

import app.config6.FeatureEntryFactory
import destination.ClearDestination
import destination.HomeDestination
import destination.SettingsDestination
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import results.ResultUtils

/**
 * Registers three destinations under one shared qualifier, each with its own factory number.
 */
object DestinationRegistry {
    val registry = Module()

    /**
     * Runs once, on first access to this object, so the registry is filled before anyone can read
     * it.
     */
    init {
        ResultUtils.register(
            registry,
            named("global_destinations"),
            HomeDestination::class,
            FeatureEntryFactory(6)
        )
        
        ResultUtils.register(
            registry,
            named("global_destinations"),
            ClearDestination::class,
            FeatureEntryFactory(7)
        )
        
        ResultUtils.register(
            registry,
            named("global_destinations"),
            SettingsDestination::class,
            FeatureEntryFactory(8)
        )
    }
}
