/*
 * Builds a begin-checkout analytics event from the cart's analytics products. It totals price
 * times quantity over all products and reads the current authorization from the user session. It
 * takes the country from the session's shared data whether the user is authorized or not.
 */
package app.deliverypayment2

import checkout.ChangeAddressEmitCont
import cz.pridador.base.api.analytics.api.model.AnalyticsProducts
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import app.auth.storage.UserSessionController

class BeginCheckoutEventMapper(
    private val userHolder: ChangeAddressEmitCont
) : (Any) -> Any {
    override fun invoke(param1: Any): Any {
        val products = param1 as AnalyticsProducts
        // For example, items at price 10 × 3 and price 5 × 1 give 35, and an empty list gives
        // zero.
        val total = products.products.sumOf { item ->
            item.price * item.quantity
        }
        // The repository must be a UserSessionController, or ClassCastException reaches the
        // caller; authorization is read once, when the mapping runs.
        val authorization = (userHolder.userRepository as UserSessionController).authorization.value
        val shared: AuthShared = when (authorization) {
            is Authorization.Authorized -> authorization.data
            is Authorization.Unauthorized -> authorization.data
        }
        return OrderAnalyticsEvent.BeginCheckout(total, products, shared.country.fullCountryOrCoreZero)
    }
}
