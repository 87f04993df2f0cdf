package app.navigation.destinations2

import app.mapping.MappingRegistry
import app.di.modules.DestinationFactory
import nav.watchdog.WatchdogDestination
import qualifier.QualifierFactory
import registration.ResultUtils

/**
 * Registration runs once, when this top-level value is initialized.
 */
val GlobalDestinations: MappingRegistry = MappingRegistry().also {
    ResultUtils.register(
        it,
        QualifierFactory.named("global_destinations"),
        WatchdogDestination::class,
        DestinationFactory(14)
    )
}
