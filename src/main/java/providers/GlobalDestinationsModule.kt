package providers

import results.ResultUtils
import app.di.definitions2.FeatureDefinitions
import app.form.InboxFormConfig
import org.koin.core.module.Module
import org.koin.core.qualifier.named

abstract class GlobalDestinationsModule {
    companion object {
        @JvmField
        val module: Module = Module().also {
            // This registers InboxFormConfig under the "global_destinations" qualifier, built by
            // FeatureDefinitions kind 20.
            ResultUtils.register(it, named("global_destinations"), InboxFormConfig::class, FeatureDefinitions(20))
        }
    }
}
