/*
 * Wraps each DetailProductListProductsGroup in ProductDetailAction.ProductsGroupWrap and forwards
 * it to target, adapting a products-group callback to the shared action handler.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.catalog.product.detail.api.model.model.accessories.model.DetailProductListProductsGroup
import productdetail.ProductDetailAction

internal class ProductsGroupRelay(private val target: (ProductDetailAction) -> Unit) : (DetailProductListProductsGroup) -> Unit {
    override fun invoke(p1: DetailProductListProductsGroup) {
        target(ProductDetailAction.ProductsGroupWrap(p1))
    }
}
