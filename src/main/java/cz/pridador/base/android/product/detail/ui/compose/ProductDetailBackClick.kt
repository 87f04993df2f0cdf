/*
 * Zero-argument handler that sends ProductDetailBack to onAction each time it is invoked.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailAction

internal class ProductDetailBackClick(
    private val onAction: (ProductDetailAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(ProductDetailAction.ProductDetailBack)
    }
}
