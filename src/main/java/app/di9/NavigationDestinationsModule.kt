/*
 * Builds a Koin module that registers DeliverySubscriptionForm under the "global_destinations"
 * qualifier through ResultUtils.register, passing FeatureEntryFactory(22) as its definition.
 */
package app.di9

import app.config4.FeatureEntryFactory
import delivery.subscription.DeliverySubscriptionForm
import org.koin.core.module.Module
import results.ResultUtils
import org.koin.core.qualifier.named

public object NavigationDestinationsModule {
    @JvmField
    public val globalDestinations: Module = Module().apply {
        ResultUtils.register(
            this,
            named("global_destinations"),
            DeliverySubscriptionForm::class,
            FeatureEntryFactory(22)
        )
    }
}
