package cz.pridador.base.cart.content.ui.compose

import cartcontent.ShoppingListAction
import cartcontent.ShoppingListActionSink
import cz.pridador.base.api.product.api.model.data.ProductWithSelfAction

/**
 * Sends only the product's self field, not the whole product, as a SelfAction.
 */
class DispatchSelfActionLambda(private val sink: ShoppingListActionSink) : (ProductWithSelfAction) -> Unit {
    override fun invoke(product: ProductWithSelfAction) {
        sink.dispatch(ShoppingListAction.SelfAction(product.self))
    }
}
