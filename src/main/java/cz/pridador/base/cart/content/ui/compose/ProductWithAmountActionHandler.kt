package cz.pridador.base.cart.content.ui.compose

import actions.ShoppingListAction
import actions.ShoppingListActionSink
import cz.pridador.base.api.product.api.model.data.ProductWithAmountAndSelf

/**
 * Forwards the whole ProductWithAmountAndSelf as ProductWithAmountAction.
 */
class ProductWithAmountActionHandler(val sink: ShoppingListActionSink) :
    (ProductWithAmountAndSelf) -> Unit {
    override fun invoke(p1: ProductWithAmountAndSelf) {
        // One dispatch per call, with the value passed through unchanged.
        sink.dispatch(ShoppingListAction.ProductWithAmountAction(p1))
    }
}
