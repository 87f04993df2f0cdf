/*
 * Builds a Koin module that registers GlobalDestinations through ResultUtils under the
 * global_destinations qualifier, with DestinationFactory(13) supplying it.
 */
package app.navigation4

import app.di.modules.DestinationFactory
import destinations.GlobalDestinations
import results.ResultUtils
import org.koin.core.qualifier.named
import org.koin.core.module.Module

object NavigationRoutes {

    @JvmField
    val globalDestinationsModule: Module = run {
        val module = Module()
        ResultUtils.register(
            module,
            named("global_destinations"),
            GlobalDestinations::class,
            DestinationFactory(13)
        )
        module
    }

}
