package cz.pridador.base.cart.content.ui.compose

import cartactions.CartContentAction
import cartactions.ShoppingListActionSink

/**
 * Forwards a raw string to the sink wrapped as OnStringAction.
 */
class StringActionHandler(
    private val sink: ShoppingListActionSink
) : (String) -> Unit {
    override fun invoke(value: String) {
        sink.onAction(CartContentAction.OnStringAction(value))
    }
}
