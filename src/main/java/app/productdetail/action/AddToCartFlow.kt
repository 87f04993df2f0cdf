/*
 * Records a buy event for the product in analytics, adds the product to the cart, then emits a
 * final state built from an optional cross-sell command. The work runs only when the returned flow
 * is collected, and it runs in a fixed order: tracking, cart update, buy info, then the final
 * state. The cart call receives the product id, the amount, a combined list of the checked
 * services and the checked hooks. Its returned item supplies the order item id used for both the
 * buy info and the cross-sell command.
 */
package app.productdetail.action

import app.productdetail.cart.CartDependencies
import cz.pridador.base.api.analytics.api.model.AnalyticsEventSource
import cz.pridador.base.api.analytics.api.model.AnalyticsProduct
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.api.cart.content.api.model.data.OrderItemService
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.ProductHook
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.crosssell.navigation.command.CrossSellCommand
import cz.pridador.base.lib.product.detail.model.general.data.BuyProduct
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailAccessory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun addToCartFlow(
    cartDependencies: CartDependencies,
    product: BuyProduct,
): Flow<Any?> = flow {
    val analyticsTracker = cartDependencies.analyticsTracker
    // A missing primary price is recorded as 0.0 rather than being skipped, and the amount is
    // widened to Long.
    val analyticsProduct = AnalyticsProduct(
        id = product.productDetail.product.id.toString(),
        code = product.productDetail.code,
        name = product.productDetail.product.name,
        categoryId = product.productDetail.categoryId,
        price = product.productDetail.product.price.primaryPriceNoCurrency?.toDouble() ?: 0.0,
        amount = product.amount.toLong(),
    )
    val eventSource = AnalyticsEventSource.Detail
    // The user is logged in or not, but both branches take the same data field, so the country is
    // read either way from the current authorization value.
    val authState = when (val authorization = cartDependencies.userRepository.authorizationState.value) {
        is Authorization.Authorized -> authorization.data
        is Authorization.Unauthorized -> authorization.data
    }
    val country = authState.country.code()
    val analyticsEvent = OrderAnalyticsEvent.BuyProduct(analyticsProduct, eventSource, country)
    // The event is tracked before the cart call, so it is sent even if adding to the cart fails.
    analyticsTracker.trackEvent(analyticsEvent)
    val cartRepository = cartDependencies.cartItemsRepository
    val addedItem = cartRepository.addToCart(
        product.productDetail.product.id,
        product.amount,
        (product.productDetail.transportServices.filter { it.checked }.map {
            OrderItemService(
                serviceId = it.id,
                amountInCart = AmountInCart(),
                title = it.name,
                price = it.price,
                checked = it.checked,
                shortName = null,
                groupArticleUrl = null,
                itemPrice = null,
                original_price = null,
                vat = 0f
            )
        } + product.services.filter(ProductDetailAccessory::checked).map { orderItemService ->
            OrderItemService(
                serviceId =  orderItemService.accessoryId,
                amountInCart =  AmountInCart(),
                title =  orderItemService.name.orEmpty(),
                price =  orderItemService.price,
                shortName =  orderItemService.shortName,
                groupArticleUrl =  orderItemService.groupArticleUrl,
                checked =  orderItemService.checked,
                itemPrice =  orderItemService.pricePerItem,
                original_price = null,
                vat = 0f
            )
        }),
        product.hooks.filter(ProductHook::checked),
        discountCode = product.discountCode
    )
    // This flow's collector is passed in, so anything emitBuyInfo emits arrives before the state
    // emitted at the end.
    cartDependencies.emitBuyInfo(this, product.productDetail.transportServices, addedItem.amountInCart.orderItemId)
    val showCrossSell = product.productDetail.product.showCrossSell ?: false
    // The mapper is called in both cases, with a null command when cross-sell is off or unknown,
    // so exactly one final value is emitted.
    val crossSellEvent = cartDependencies.productDetailStateMapper.invoke(
        when {
            showCrossSell -> CrossSellCommand(addedItem.amountInCart.orderItemId)
            else -> null
        },
        null,
    )
    emit(crossSellEvent)
}
