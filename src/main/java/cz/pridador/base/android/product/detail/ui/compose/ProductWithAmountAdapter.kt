/*
 * Adapts onAction to a callback taking ProductWithAmountAndSelf, wrapping each value in
 * ProductDetailAction.ProductWithAmount.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.product.api.model.data.ProductWithAmountAndSelf
import productdetail.ProductDetailAction

internal class ProductWithAmountAdapter(
    private val onAction: (ProductDetailAction) -> Unit,
) : Function1<ProductWithAmountAndSelf, Unit> {
    /**
     * Delegates to onProductWithAmount, so either entry point sends the same single action.
     */
    override fun invoke(it: ProductWithAmountAndSelf) {
        onProductWithAmount(it)
    }

    fun onProductWithAmount(it: ProductWithAmountAndSelf) {
        onAction(ProductDetailAction.ProductWithAmount(it))
    }
}
