package app.navigation4

import app.di.modules.DestinationFactory
import destinations.GlobalDestinations
import hh.u1_2
import mg1.g_2

object NavigationRoutes {

    @JvmField
    val globalDestinationsModule: dh1.a_2 = run {
        val module = dh1.a_2()
        u1_2.g(
            module,
            g_2.y0("global_destinations"),
            GlobalDestinations::class,
            DestinationFactory(13)
        )
        module
    }

}
