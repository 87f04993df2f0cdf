/*
 * Turns a selection reported as a pair into a VariantParamSelect action sent to onAction.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariantParam
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariantParamGroup
import productdetail.ProductDetailAction

internal class VariantParamSelect(
    private val onAction: (ProductDetailAction) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        onVariantParamSelect(p1 as Pair<*, *>)
    }

    fun onVariantParamSelect(it: Pair<*, *>) {
        // The pair must hold the group first and the param second; swapped, null or other elements
        // make a cast throw.
        onAction(ProductDetailAction.VariantParamSelect(it.first as ProductDetailVariantParamGroup, it.second as ProductDetailVariantParam))
    }
}
