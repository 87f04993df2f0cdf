/*
 * Registers under the "global_destinations" qualifier a route factory that turns a
 * `DeliveryPaymentRoute` into a `PaymentCheckRoute`.
 */
package app.navigation.feedback

import app.delivery2.DeliveryPaymentRoute
import org.koin.core.module.Module
import helpers.register
import qualifiers.named

object FeedbackDestinations {
    internal val destinations = Module<Route>().apply {
        register(named("global_destinations"), DeliveryPaymentRoute::class) {
            // Only the transaction id passes from the destination into the route.
            PaymentCheckRoute(it.transactionId)
        }
    }
}
