package cz.pridador.base.cart.content.ui.compose

import cartactions.CartContentAction
import cartactions.ShoppingListActionSink
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup

/**
 * Unpacks a pair into the item and its service group so the action can take them as two separate
 * arguments.
 */
class ItemServiceGroupHandler(
    private val sink: ShoppingListActionSink
) : (Pair<CartItem, OrderItemServiceGroup>) -> Unit {
    override fun invoke(pair: Pair<CartItem, OrderItemServiceGroup>) {
        sink.onAction(CartContentAction.OnItemServiceGroup(pair.first, pair.second))
    }
}
