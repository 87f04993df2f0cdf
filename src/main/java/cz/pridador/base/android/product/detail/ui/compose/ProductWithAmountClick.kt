/*
 * Handles a click on a ProductWithAmountAndSelf by sending ProductClick for its product alone.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.product.api.model.data.ProductWithAmountAndSelf
import productdetail.ProductDetailAction

internal class ProductWithAmountClick(
    private val onAction: (ProductDetailAction) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        onProductClick(p1 as ProductWithAmountAndSelf)
    }

    fun onProductClick(it: ProductWithAmountAndSelf) {
        // Only the product field is forwarded, and the rest of the wrapper is not passed on.
        onAction(ProductDetailAction.ProductClick(it.product))
    }
}
