package cz.pridador.base.cart.content.ui.compose

import cartactions.CartContentAction
import cartactions.ShoppingListActionSink
import cz.pridador.base.api.cart.content.api.model.data.CartItem

/**
 * Sends only the item's self reference to the sink, not the whole CartItem.
 */
class CartItemSelfHandler(
    private val sink: ShoppingListActionSink
) : (CartItem) -> Unit {
    override fun invoke(item: CartItem) {
        sink.onAction(CartContentAction.OnItemSelf(item.self))
    }
}
