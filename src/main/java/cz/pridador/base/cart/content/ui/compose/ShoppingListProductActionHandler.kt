/*
 * Wraps a shopping-list product in a ShoppingListProductAction and dispatches it to the sink each
 * time the callback runs.
 */
package cz.pridador.base.cart.content.ui.compose

import actions.ShoppingListAction
import actions.ShoppingListActionSink
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct

class ShoppingListProductActionHandler(val sink: ShoppingListActionSink) :
    (ShoppingListProduct) -> Unit {
    override fun invoke(p1: ShoppingListProduct) {
        sink.dispatch(ShoppingListAction.ShoppingListProductAction(p1))
    }
}
