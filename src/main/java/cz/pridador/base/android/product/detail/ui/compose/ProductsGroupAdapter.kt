/*
 * Adapts onAction to a callback taking a DetailProductListProductsGroup, wrapping each value in
 * ProductDetailAction.ProductsGroup before forwarding.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.catalog.product.detail.api.model.model.accessories.model.DetailProductListProductsGroup
import productdetail.ProductDetailAction

internal class ProductsGroupAdapter(
    private val onAction: (ProductDetailAction) -> Unit,
) : Function1<DetailProductListProductsGroup, Unit> {
    /**
     * Delegates to onProductsGroup, so both entry points produce one identical dispatch.
     */
    override fun invoke(it: DetailProductListProductsGroup) {
        onProductsGroup(it)
    }

    fun onProductsGroup(it: DetailProductListProductsGroup) {
        onAction(ProductDetailAction.ProductsGroup(it))
    }
}
