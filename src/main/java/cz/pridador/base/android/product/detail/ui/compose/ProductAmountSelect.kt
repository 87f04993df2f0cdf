/*
 * Turns an untyped callback argument into a ProductAmountSelect action sent to onAction.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.product.api.model.data.ProductWithAmountAndSelf
import productdetail.ProductDetailAction

internal class ProductAmountSelect(
    private val onAction: (ProductDetailAction) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Throws if the argument is null or not a ProductWithAmountAndSelf.
        onProductAmountSelect(p1 as ProductWithAmountAndSelf)
    }

    fun onProductAmountSelect(it: ProductWithAmountAndSelf) {
        onAction(ProductDetailAction.ProductAmountSelect(it))
    }
}
