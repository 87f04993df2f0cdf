/*
 * Turns a click on a cart item's additional service group into one OnAdditionalServiceGroupClicked
 * intent, passing the item and the group unchanged, in that order, to the cart content intent
 * function.
 */
package cart.content.ui

import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import kotlin.reflect.KFunction1

class AdditionalServiceGroupClickAdapter(val intents: KFunction1<CartContentIntent, Unit>) : (CartItem, OrderItemServiceGroup) -> Unit {
    override fun invoke(item: CartItem, group: OrderItemServiceGroup) {
        intents(CartContentIntent.OnAdditionalServiceGroupClicked(item, group))
    }
}
