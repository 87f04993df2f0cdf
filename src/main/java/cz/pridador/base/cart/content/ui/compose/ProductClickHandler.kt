/*
 * Forwards each clicked product to the ShoppingListActionSink as CartContentAction.OnProductClick,
 * rather than dispatching to a view model.
 */
package cz.pridador.base.cart.content.ui.compose

import cartactions.CartContentAction
import cartactions.ShoppingListActionSink
import cz.pridador.base.api.product.api.model.data.ProductWithAmountAndSelf

class ProductClickHandler(
    private val sink: ShoppingListActionSink
) : (ProductWithAmountAndSelf) -> Unit {
    override fun invoke(product: ProductWithAmountAndSelf) {
        sink.onAction(CartContentAction.OnProductClick(product))
    }
}
