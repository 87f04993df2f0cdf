/*
 * Forwards each ProductDetailSection to target wrapped in ProductDetailAction.SectionWrap, which
 * turns a section callback into a shared product detail action.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import productdetail.ProductDetailAction

internal class ProductDetailSectionRelay(private val target: (ProductDetailAction) -> Unit) : (ProductDetailSection) -> Unit {
    override fun invoke(p1: ProductDetailSection) {
        target(ProductDetailAction.SectionWrap(p1))
    }
}
