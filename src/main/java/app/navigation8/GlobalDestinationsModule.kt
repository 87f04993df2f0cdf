package app.navigation8

import app.config4.FeatureEntryFactory
import app.container.ContainerDestination
import org.koin.core.module.Module
import results.ResultUtils
import org.koin.core.qualifier.named

/**
 * Registers ContainerDestination under the "global_destinations" name, with definition body 19
 * supplying the instance.
 */
public object GlobalDestinationsModule {
    @JvmField
    public val globalDestinations: Module = Module().apply {
        ResultUtils.register(
            this,
            named("global_destinations"),
            ContainerDestination::class,
            FeatureEntryFactory(19)
        )
    }
}
