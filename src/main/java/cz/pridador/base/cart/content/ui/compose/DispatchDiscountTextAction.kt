package cz.pridador.base.cart.content.ui.compose

import cartcontent.ShoppingListAction
import cartcontent.ShoppingListActionSink

/**
 * Forwards the discount input text as a DiscountText action.
 */
class DispatchDiscountTextAction(
    private val sink: ShoppingListActionSink,
) : (String) -> Unit {
    override fun invoke(text: String) {
        sink.dispatch(ShoppingListAction.DiscountText(text))
    }
}
