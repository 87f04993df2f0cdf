package cz.pridador.base.cart.content.ui.compose

import cartactions.CartContentAction
import cartactions.ShoppingListActionSink
import cz.pridador.base.api.cart.content.api.model.data.CartItem

/**
 * A tap on a cart item sends the same OnProductClick action as a product click.
 */
class CartItemTapHandler(
    private val sink: ShoppingListActionSink
) : (CartItem) -> Unit {
    override fun invoke(item: CartItem) {
        sink.onAction(CartContentAction.OnProductClick(item))
    }
}
