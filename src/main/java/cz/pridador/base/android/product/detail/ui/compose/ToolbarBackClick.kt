/*
 * Zero-argument handler that sends ToolbarBack to onAction each time it is invoked.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailAction

internal class ToolbarBackClick(
    private val onAction: (ProductDetailAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(ProductDetailAction.ToolbarBack)
    }
}
