package app.navigation4

import app.di.modules.DestinationFactory
import destinations.GlobalDestinations
import hh.u1_2
import org.koin.core.qualifier.named

object NavigationRoutes {

    @JvmField
    val globalDestinationsModule: dh1.a_2 = run {
        val module = dh1.a_2()
        u1_2.g(
            module,
            named("global_destinations"),
            GlobalDestinations::class,
            DestinationFactory(13)
        )
        module
    }

}
