/*
 * Adapts onAction to a ProductWithAction callback that sends
 * ProductDetailAction.ProductWithActionAlt, not ProductWithAction, for the same input type.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.product.api.model.data.ProductWithAction
import productdetail.ProductDetailAction

internal class ProductWithActionAltAdapter(
    private val onAction: (ProductDetailAction) -> Unit,
) : Function1<ProductWithAction, Unit> {
    /**
     * Delegates to onProductWithActionAlt; both give one identical dispatch.
     */
    override fun invoke(it: ProductWithAction) {
        onProductWithActionAlt(it)
    }

    fun onProductWithActionAlt(it: ProductWithAction) {
        onAction(ProductDetailAction.ProductWithActionAlt(it))
    }
}
