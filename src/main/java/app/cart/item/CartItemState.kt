/*
 * Pairs one cart item's amount with its service group and the service chosen in it, which may be
 * null.
 */
package app.cart.item

import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataService
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataServiceGroup
import cz.pridador.base.api.catalog.api.model.data.AmountInCart

class CartItemState(
    val item: AmountInCart,
    val group: OrderItemDataServiceGroup,
    val service: OrderItemDataService?,
)
