/*
 * Forwards each ProductPromo to target wrapped in ProductDetailAction.PromoWrap, adapting a promo
 * callback to the shared action handler.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.product.api.model.data.ProductPromo
import productdetail.ProductDetailAction

internal class PromoRelay(private val target: (ProductDetailAction) -> Unit) : (ProductPromo) -> Unit {
    override fun invoke(p1: ProductPromo) {
        target(ProductDetailAction.PromoWrap(p1))
    }
}
