/*
 * Reports removal of a cart item to analytics. It builds an AnalyticsProduct from the item and
 * wraps it in a RemoveFromCart event carrying the same unit price and the user's country code. It
 * then passes the event to the view model's analytics router.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cart.flow

import cz.pridador.base.api.analytics.api.model.AnalyticsProduct
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel

class RemoveFromCartAnalyticsCollector(
    private val viewModel: CartContentViewModel
) : suspend (CartItem) -> Unit {

    override suspend fun invoke(cartItem: CartItem) {
        val analytics = viewModel.analyticsRouter

        // A missing unit price is reported as 0.0, both here and in the event. The quantity is the
        // amount in cart converted with toLong.
        val product =
            AnalyticsProduct(
                cartItem.product.id.toString(),
                cartItem.product.code,
                cartItem.product.name,
                0,
                cartItem.pricePerItemNoCurrency?.toDouble() ?: 0.0,
                cartItem.amountInCart.amount.toLong()
            )
        // The authorization state is read once, at call time. Both subtypes give the same event,
        // each taking the country code from its own data.
        when (val authorization = viewModel.userRepository.authorizationState.value) {
            is Authorization.Authorized ->
                OrderAnalyticsEvent.RemoveFromCart(
                    product,
                    cartItem.pricePerItemNoCurrency?.toDouble() ?: 0.0,
                    authorization.data.country.code()
                )

            is Authorization.Unauthorized ->
                OrderAnalyticsEvent.RemoveFromCart(
                    product,
                    cartItem.pricePerItemNoCurrency?.toDouble() ?: 0.0,
                    authorization.data.country.code()
                )
        }.let { analytics.trackEvent(it) }
    }
}
