/*
 * Builds a Koin module when the object is first used, registering OrderCheckoutConfirmForm under
 * the global_destinations qualifier with a FeatureModuleFactory.
 */
package app.destinations4

import org.koin.core.module.Module
import app.di.register
import app.checkout.form2.OrderCheckoutConfirmForm
import app.feature.di.FeatureModuleFactory
import org.koin.core.qualifier.named

object DestinationRegistry {

    val destinations = Module().apply {
         register(named("global_destinations") , OrderCheckoutConfirmForm::class, FeatureModuleFactory(12))
    }


}
