package app.navigation4

import app.di.modules.DestinationFactory
import destinations.GlobalDestinations
import hh.u1_2
import org.koin.core.qualifier.named
import org.koin.core.module.Module

object NavigationRoutes {

    @JvmField
    val globalDestinationsModule: Module = run {
        val module = Module()
        u1_2.g(
            module,
            named("global_destinations"),
            GlobalDestinations::class,
            DestinationFactory(13)
        )
        module
    }

}
