package cz.pridador.base.cart.content.ui.compose

import actions.ShoppingListAction
import actions.ShoppingListActionSink
import cz.pridador.base.api.product.api.model.data.ProductEntity

/**
 * Forwards a ProductEntity to the sink as ProductEntityAction.
 */
class ProductEntityActionHandler(val sink: ShoppingListActionSink) :
    (ProductEntity) -> Unit {
    override fun invoke(p1: ProductEntity) {
        // One dispatch per call, with the entity passed through unchanged.
        sink.dispatch(ShoppingListAction.ProductEntityAction(p1))
    }
}
