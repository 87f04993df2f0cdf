package cz.pridador.base.cart.content.ui.compose

import cartactions.CartContentAction
import cartactions.ShoppingListActionSink
import cz.pridador.base.api.cart.content.api.model.data.CartItem

/**
 * Reports a request to remove the given cart item through OnItemRemove.
 */
class CartItemRemoveHandler(
    private val sink: ShoppingListActionSink
) : (CartItem) -> Unit {
    override fun invoke(item: CartItem) {
        sink.onAction(CartContentAction.OnItemRemove(item))
    }
}
