/*
 * Binds one cart item and its service group. Invoking it with a selection flag passes an
 * AccessoryServiceUpdater to the owner's updateCartSafely, with the first argument set to true.
 */
package app.cart2

import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.api.catalog.api.model.data.AmountInCart

class ServiceSelectionToggle(
    private val owner: CartItemsRepositoryImpl,
    private val amountInCart: AmountInCart,
    private val orderItemId: Int,
    private val group: OrderItemServiceGroup,
) {
    suspend operator fun invoke(selected: Boolean) {
        owner.updateCartSafely(
            true,
            AccessoryServiceUpdater(amountInCart, owner, orderItemId, selected, group),
        )
    }
}
