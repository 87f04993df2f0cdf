/*
 * Turns an untyped callback argument into a VariantClick action sent to onAction.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariant
import productdetail.ProductDetailAction

internal class VariantClick(
    private val onAction: (ProductDetailAction) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Throws if the argument is null or not a ProductDetailVariant.
        onVariantClick(p1 as ProductDetailVariant)
    }

    fun onVariantClick(it: ProductDetailVariant) {
        onAction(ProductDetailAction.VariantClick(it))
    }
}
