/*
 * Serializable record of one chosen service, holding the cart item it applies to, the service
 * group it came from and the service itself. Being a data class, two records are equal when all
 * three parts match.
 */
package cz.pridador.base.cart.content.model.data

import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemService
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import kotlinx.serialization.Serializable

@Serializable
data class PickedServiceInfo(
    val item: CartItem,
    val group: OrderItemServiceGroup,
    val service: OrderItemService,
) {
    companion object {
        const val TAG = "pickedServiceInfo"
    }
}
