/*
 * Adapts onAction to an Int callback, wrapping each received index in ProductDetailAction.Index.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailAction

internal class IndexAdapter(
    private val onAction: (ProductDetailAction) -> Unit,
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        onAction(ProductDetailAction.Index(it))
    }
}
