package app.koin

import app.di.shared.SharedDefinitions
import app.navigation.NavigationTarget
import org.koin.core.qualifier.named

object NavigationModule {
    val module = dh1.a_2().also {
        // Targets are registered under the "global_destinations" qualifier, so lookups must pass
        // that same qualifier.
        hh.u1_2.g(it, named("global_destinations"), NavigationTarget::class, SharedDefinitions(29))
    }
}
