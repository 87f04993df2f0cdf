/*
 * Builds a Koin module at first access of the object that passes HomeDestination and
 * SettingsDestination to ResultUtils.register under one shared qualifier, each with its own
 * FeatureModuleFactory index.
 */
package app.destinations5

import app.destinations.HomeDestination
import app.destinations.SettingsDestination
import app.feature.di.FeatureModuleFactory
import app.qualifier.QualifierFactory
import org.koin.core.module.Module
import results.ResultUtils

object DestinationsRegistry {
    val destinations: Module = Module().apply {
        ResultUtils.register(this, QualifierFactory.named("global_destinations"), HomeDestination::class, FeatureModuleFactory(16))
        ResultUtils.register(this, QualifierFactory.named("global_destinations"), SettingsDestination::class, FeatureModuleFactory(17))
    }
}
