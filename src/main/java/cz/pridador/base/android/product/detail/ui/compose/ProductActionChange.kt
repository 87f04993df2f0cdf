/*
 * Turns an untyped callback argument into a ProductActionChange action sent to onAction.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.product.api.model.data.ProductWithAction
import productdetail.ProductDetailAction

internal class ProductActionChange(
    private val onAction: (ProductDetailAction) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Throws if the argument is null or not a ProductWithAction.
        onProductActionChange(p1 as ProductWithAction)
    }

    fun onProductActionChange(it: ProductWithAction) {
        onAction(ProductDetailAction.ProductActionChange(it))
    }
}
