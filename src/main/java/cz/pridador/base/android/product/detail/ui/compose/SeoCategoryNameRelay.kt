/*
 * Wraps each ProductSeoCategoryNameWithAction in ProductDetailAction.SeoCategoryNameWrap and
 * forwards it to target, adapting a category-name callback to the shared action handler.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.lib.product.detail.model.general.data.ProductSeoCategoryNameWithAction
import productdetail.ProductDetailAction

internal class SeoCategoryNameRelay(private val target: (ProductDetailAction) -> Unit) : (ProductSeoCategoryNameWithAction) -> Unit {
    override fun invoke(p1: ProductSeoCategoryNameWithAction) {
        target(ProductDetailAction.SeoCategoryNameWrap(p1))
    }
}
