/*
 * Builds a Koin module that registers two feature entries under the global_destinations qualifier.
 * It maps the billing info and terms field classes to the destinations returned by FeatureBindings
 * cases 0 and 1.
 */
package app.di.features

import app.billing.model.BillingInfoField
import app.billing.model.TermsField
import entries.addFeatureEntryContainerEntry
import org.koin.core.qualifier.named
import org.koin.core.module.Module

abstract class GlobalDestinations {
    companion object {
        @JvmField
        val destinations: Module =
            Module().apply {
                addFeatureEntryContainerEntry(named("global_destinations"), BillingInfoField::class, FeatureBindings(0))
                addFeatureEntryContainerEntry(named("global_destinations"), TermsField::class, FeatureBindings(1))
            }
    }
}
