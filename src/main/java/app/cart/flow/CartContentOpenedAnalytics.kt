/*
 * Builds the open-cart analytics event from the listed products. It adds up their total value and
 * takes the country code from the current authorization state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cart.flow

import cz.pridador.base.api.analytics.api.model.AnalyticsProducts
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel

class CartContentOpenedAnalytics(
    private val viewModel: CartContentViewModel
) : (AnalyticsProducts) -> OrderAnalyticsEvent.OpenCartContent {
    override fun invoke(products: AnalyticsProducts): OrderAnalyticsEvent.OpenCartContent {
        // Sums price times quantity. For example, 2.5 × 2 plus 10.0 × 1 gives 15.0, and an empty
        // list gives 0.0.
        var cartValue = 0.0
        products.products.forEach {
            cartValue += (it.price * it.quantity)
        }
        // Both branches build the same event. The when has no else, so the compiler accepts it
        // only while these two subtypes cover every Authorization state.
        return when (val authorization = viewModel.userRepository.authorizationState.value) {
            is Authorization.Authorized ->
                OrderAnalyticsEvent.OpenCartContent(
                    cartValue,
                    products,
                    authorization.data.country.code()
                )

            is Authorization.Unauthorized ->
                OrderAnalyticsEvent.OpenCartContent(
                    cartValue,
                    products,
                    authorization.data.country.code()
                )
        }
    }
}
