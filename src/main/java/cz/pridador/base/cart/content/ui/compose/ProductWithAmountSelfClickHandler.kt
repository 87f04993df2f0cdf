package cz.pridador.base.cart.content.ui.compose

import actions.ShoppingListAction
import actions.ShoppingListActionSink
import cz.pridador.base.api.product.api.model.data.ProductWithAmountAndSelf

/**
 * Dispatches the wrapped self value, not the whole ProductWithAmountAndSelf.
 */
class ProductWithAmountSelfClickHandler(val sink: ShoppingListActionSink) :
    (ProductWithAmountAndSelf) -> Unit {
    override fun invoke(p1: ProductWithAmountAndSelf) {
        sink.dispatch(ShoppingListAction.ProductSelfClick(p1.self))
    }
}
