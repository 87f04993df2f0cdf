package providers

import results.ResultUtils
import app.di.definitions2.FeatureDefinitions as DestinationLambda
import app.form.InboxFormConfig
import org.koin.core.module.Module
import org.koin.core.qualifier.named

abstract class GlobalDestinationsModule {
    companion object {
        @JvmField
        val module: Module = Module().also {
            // This registers InboxFormConfig under the "global_destinations" qualifier, built by
            // DestinationLambda kind 20.
            ResultUtils.register(it, named("global_destinations"), InboxFormConfig::class, DestinationLambda(20))
        }
    }
}
