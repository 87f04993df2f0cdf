package app.navigation8

import definitions.ById
import globaldestinations.GlobalDestinations
import org.koin.core.module.Module
import results.ResultUtils
import org.koin.core.qualifier.named

/**
 * Registers GlobalDestinations under the "global_destinations" name, with definition body 19
 * supplying the instance.
 */
public object GlobalDestinationsModule {
    @JvmField
    public val globalDestinations: Module = Module().apply {
        ResultUtils.register(
            this,
            named("global_destinations"),
            GlobalDestinations::class,
            ById(19)
        )
    }
}
