package cz.pridador.base.cart.content.ui.compose

import cartcontent.ShoppingListAction
import cartcontent.ShoppingListActionSink

/**
 * Forwards each text change as a TextAction carrying the text.
 */
class DispatchTextAction(
    private val sink: ShoppingListActionSink,
) : (String) -> Unit {
    override fun invoke(text: String) {
        sink.dispatch(ShoppingListAction.TextAction(text))
    }
}
