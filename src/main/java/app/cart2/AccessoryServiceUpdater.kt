/*
 * Rewrites cart content so that only the item whose amountInCart order-item id matches the given
 * amount gets a rebuilt list of additional services. All other items pass through unchanged. The
 * new list comes from the repository's updateServices, driven by an AccessoryServiceSelector built
 * from the stored order-item id, keep flag and service group.
 */
package app.cart2

import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.cart.content.model.data.CartContent

internal class AccessoryServiceUpdater(
    private val amountInCart: AmountInCart,
    private val repository: CartItemsRepositoryImpl,
    private val orderItemId: Int,
    private val keepServices: Boolean,
    private val serviceGroup: OrderItemServiceGroup,
) : (CartContent) -> CartContent {
    override fun invoke(content: CartContent): CartContent =
        content.copy(
            items =
                content.items.map { item ->
                    if (item.amountInCart.orderItemId == amountInCart.orderItemId) {
                        item.copy(
                            additionalServices =
                                repository.updateServices(
                                    existingServices = item.additionalServices,
                                    updateTransform =
                                        AccessoryServiceSelector(
                                            orderItemId = orderItemId,
                                            keepServices = keepServices,
                                            serviceGroup = serviceGroup,
                                        ),
                                ),
                        )
                    } else {
                        item
                    }
                },
        )
}
