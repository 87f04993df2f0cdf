/*
 * Builds a DestinationFactory and registers both account keys under the same named qualifier.
 * Because also returns the factory, globalDestinations holds it after both registrations.
 */
package app.navigation11

import app.account.key.BottomSheetKey
import app.account.key.UserWebAccountKey
import app.config5.DestinationFactory
import org.koin.core.qualifier.named
import app.di.register
import app.navigation.DestinationProviders

/**
 * Destinations registered under the `global_destinations` qualifier.
 */
val globalDestinations = DestinationFactory().also { factory ->
    factory.register(named("global_destinations"), BottomSheetKey::class, DestinationProviders(8))
    // Each key class gets its own DestinationProviders instance, built from a different constant.
    factory.register(named("global_destinations"), UserWebAccountKey::class, DestinationProviders(9))
}
