package cz.pridador.base.cart.content.ui.compose

import cartactions.CartContentAction
import cartactions.ShoppingListActionSink
import cz.pridador.base.api.cart.content.api.model.data.CartItem

/**
 * Passes the whole cart item to the sink wrapped as OnItemAction.
 */
class CartItemActionHandler(
    private val sink: ShoppingListActionSink
) : (CartItem) -> Unit {
    override fun invoke(item: CartItem) {
        sink.onAction(CartContentAction.OnItemAction(item))
    }
}
