/*
 * Returns a cold flow: the cart repository call runs first, then one buy event is built from the
 * product and list context, and keyAction turns the optional cart amount into the single value
 * emitted. Collecting the flow again adds to the cart and tracks the event again.
 */
package app.action.flow

import app.source.AuthSource
import cz.pridador.base.api.analytics.api.model.AnalyticsEventSource
import cz.pridador.base.api.analytics.api.model.AnalyticsProduct
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Adds the product to the cart, tracks the purchase and emits the result mapped from the amount in cart.
 */
internal class AnonymousOrderDetailContinuation(
    private val params: AddToCartParams,
    private val source: AuthSource,
) : () -> Flow<HashTextMessage?>
{
    override fun invoke() = flow {
        val cartProduct = params.product.run {
            // Only an explicit true takes the cross-sell path. False and null use the plain add,
            // whose result is discarded, so cartProduct stays null.
            if (showCrossSell != true) {
                source.cartItemsRepository.addToCart(this, params.count)
                null
            } else {
                source.cartItemsRepository.addToCartWithCrossSell(this, params.count)
            }
        }
        val priceNoCurrency = params.product.priceNoCurrency
        source.analyticsApiProvider.trackEvent(
            OrderAnalyticsEvent.BuyProduct(
                AnalyticsProduct(
                    params.product.id.toString(),
                    params.product.code,
                    params.product.name,
                    when (val productListParams = params.productListParams) {
                        is ProductListParams.Search -> null
                        is ProductListParams.Pack -> productListParams.packId
                        is ProductListParams.Products -> productListParams.categoryId
                        is ProductListParams.CommodityGroup -> productListParams.commodityGroupId
                        // Search results and a missing list context send no category id.
                        null -> null
                    },
                    priceNoCurrency ?: 0.0,
                    1L,
                ),
                AnalyticsEventSource.Category,
                (when (val authorization = source.userRepository.authorizationState.value) {
                    is Authorization.Authorized -> authorization.data
                    is Authorization.Unauthorized -> authorization.data
                } as AuthShared).country.code(),
            )
        )
        // On the plain add path keyAction receives null.
        emit(source.keyAction.invoke(
            cartProduct?.amountInCart
        ))
    }
}
