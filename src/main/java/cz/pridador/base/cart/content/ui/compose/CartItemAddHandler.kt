package cz.pridador.base.cart.content.ui.compose

import cartactions.CartContentAction
import cartactions.ShoppingListActionSink
import cz.pridador.base.api.cart.content.api.model.data.CartItem

/**
 * Reports a request to add one more of the given cart item through OnItemAdd.
 */
class CartItemAddHandler(
    private val sink: ShoppingListActionSink
) : (CartItem) -> Unit {
    override fun invoke(item: CartItem) {
        sink.onAction(CartContentAction.OnItemAdd(item))
    }
}
