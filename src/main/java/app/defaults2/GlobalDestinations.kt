package app.defaults2

import app.destinations.GlobalDestinationsProvider
import app.di.features.FeatureDefinition
import app.di.qualifier.named
import org.koin.core.module.Module
import app.util.registerDestination

/**
 * Registry holding the destinations registered under the "global_destinations" qualifier.
 */
@JvmField
val globalDestinations: Module = Module().also {
    // Registered with feature definition 12 under the global destinations qualifier, so lookups
    // need that same qualifier name.
    registerDestination(it, named("global_destinations"), GlobalDestinationsProvider::class, FeatureDefinition(12))
}
