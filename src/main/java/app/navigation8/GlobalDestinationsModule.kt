package app.navigation8

import definitions.ById
import globaldestinations.GlobalDestinations
import app.mapping.MappingRegistry
import results.ResultUtils
import org.koin.core.qualifier.named

/**
 * Registers GlobalDestinations under the "global_destinations" name, with definition body 19
 * supplying the instance.
 */
public object GlobalDestinationsModule {
    @JvmField
    public val globalDestinations: MappingRegistry = MappingRegistry().apply {
        ResultUtils.register(
            this,
            named("global_destinations"),
            GlobalDestinations::class,
            ById(19)
        )
    }
}
