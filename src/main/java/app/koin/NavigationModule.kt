/*
 * Creates one Koin module on first use of the object and passes it to hh.u1_2.g under
 * "global_destinations".
 */
package app.koin

import app.di.shared.SharedDefinitions
import app.navigation.NavigationTarget
import org.koin.core.qualifier.named
import org.koin.core.module.Module

object NavigationModule {
    val module = Module().also {
        hh.u1_2.g(it, named("global_destinations"), NavigationTarget::class, SharedDefinitions(29))
    }
}
