/*
 * Builds a Koin module that registers three global destinations under the qualifier
 * global_destinations. Each is paired with a DestinationEntryFactory whose kind makes it construct
 * that same destination class.
 */
package app.lookup

import org.koin.core.module.Module
import app.navigation.destinations.AdminLoginDestination
import app.navigation.destinations.LogoutDialogDestination
import app.navigation.destinations.RegisterDestination
import results.ResultUtils
import org.koin.core.qualifier.named

/**
 * EN: Module registering the global destination entries.
 * CZ: Modul registrující vstupy globálních destinací.
 */
public val globalDestinations: Module =
    Module().apply {
        // Kind 1 matches the AdminLoginDestination branch in DestinationEntryFactory, so the key
        // class and the kind must change together.
        ResultUtils.addFeatureDestinationContainerEntry(this, named("global_destinations"), AdminLoginDestination::class, DestinationEntryFactory(1))
        ResultUtils.addFeatureDestinationContainerEntry(this, named("global_destinations"), RegisterDestination::class, DestinationEntryFactory(2))
        ResultUtils.addFeatureDestinationContainerEntry(this, named("global_destinations"), LogoutDialogDestination::class, DestinationEntryFactory(3))
    }
