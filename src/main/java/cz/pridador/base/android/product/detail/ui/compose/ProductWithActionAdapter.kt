/*
 * Adapts onAction to a callback taking ProductWithAction, wrapping each value in
 * ProductDetailAction.ProductWithAction.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.product.api.model.data.ProductWithAction
import productdetail.ProductDetailAction

internal class ProductWithActionAdapter(
    private val onAction: (ProductDetailAction) -> Unit,
) : Function1<ProductWithAction, Unit> {
    /**
     * Delegates to onProductWithAction, so both give the same single dispatch.
     */
    override fun invoke(it: ProductWithAction) {
        onProductWithAction(it)
    }

    fun onProductWithAction(it: ProductWithAction) {
        onAction(ProductDetailAction.ProductWithAction(it))
    }
}
