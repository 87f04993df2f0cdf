/*
 * Reports adding a saved-for-later product back to the cart. It builds an AnalyticsProduct from
 * the shopping list entry and wraps it with the user's country code in an
 * AddToCartFromSaveForLater event. It then tracks the event through the view model's analytics
 * router.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cart.flow

import cz.pridador.base.api.analytics.api.model.AnalyticsProduct
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel

class SaveForLaterAnalyticsCollector(
    private val viewModel: CartContentViewModel
) : suspend (ShoppingListProduct) -> Unit {

    override suspend fun invoke(productValue: ShoppingListProduct) {
        val analytics = viewModel.analyticsRouter
        // The quantity is fixed at 1, and a missing price becomes 0.0.
        val product =
            AnalyticsProduct(
                productValue.product.id.toString(),
                productValue.product.code,
                productValue.product.name,
                0,
                productValue.product.priceNoCurrency ?: 0.0,
                1L
            )
        // Both authorization subtypes yield the same event; only the source of the country code
        // differs by type.
        when (val authorization = viewModel.userRepository.authorizationState.value) {
            is Authorization.Authorized ->
                OrderAnalyticsEvent.AddToCartFromSaveForLater(
                    product,
                    authorization.data.country.code()
                )

            is Authorization.Unauthorized ->
                OrderAnalyticsEvent.AddToCartFromSaveForLater(
                    product,
                    authorization.data.country.code()
                )
        }.let { analytics.trackEvent(it) }
    }
}
