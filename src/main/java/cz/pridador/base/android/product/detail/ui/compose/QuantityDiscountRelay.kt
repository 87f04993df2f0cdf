/*
 * Forwards each ProductQuantityDiscount to target wrapped in
 * ProductDetailAction.QuantityDiscountWrap, adapting a discount callback to the shared action
 * handler.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.product.api.model.data.ProductQuantityDiscount
import productdetail.ProductDetailAction

internal class QuantityDiscountRelay(private val target: (ProductDetailAction) -> Unit) : (ProductQuantityDiscount) -> Unit {
    override fun invoke(p1: ProductQuantityDiscount) {
        target(ProductDetailAction.QuantityDiscountWrap(p1))
    }
}
