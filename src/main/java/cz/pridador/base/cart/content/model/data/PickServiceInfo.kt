/*
 * Serializable value holding a title, a CartItem and an OrderItemServiceGroup; all three are
 * required and non-null.
 */
package cz.pridador.base.cart.content.model.data

import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import kotlinx.serialization.Serializable

@Serializable
data class PickServiceInfo(
    val title: String,
    val item: CartItem,
    val group: OrderItemServiceGroup,
)
