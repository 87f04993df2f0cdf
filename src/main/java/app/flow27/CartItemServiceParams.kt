/*
 * Bundles a cart item, a service group and an optional service into one value whose equality and
 * hash cover all three fields, so equal triples act as one key in hash-based collections.
 */
package app.flow27

import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemService
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup

class CartItemServiceParams(
    val cartItem: CartItem,
    val group: OrderItemServiceGroup,
    val service: OrderItemService?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartItemServiceParams) return false

        if (cartItem != other.cartItem) return false
        if (group != other.group) return false
        if (service != other.service) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cartItem.hashCode()
        result = 31 * result + group.hashCode()
        // A null service contributes 0, consistent with equals, where two null services compare
        // equal.
        result = 31 * result + (service?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Params(item=$cartItem, group=$group, service=$service)"
    }
}
