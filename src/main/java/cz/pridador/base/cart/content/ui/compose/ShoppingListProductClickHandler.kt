package cz.pridador.base.cart.content.ui.compose

import actions.ShoppingListAction
import actions.ShoppingListActionSink
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct

/**
 * Turns a product click into a ProductClick action on the sink.
 */
class ShoppingListProductClickHandler(val sink: ShoppingListActionSink) :
    (ShoppingListProduct) -> Unit {
    override fun invoke(p1: ShoppingListProduct) {
        // Each call dispatches exactly one action and returns nothing.
        sink.dispatch(ShoppingListAction.ProductClick(p1))
    }
}
