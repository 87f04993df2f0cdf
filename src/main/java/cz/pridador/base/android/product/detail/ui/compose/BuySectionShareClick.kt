/*
 * Zero-argument click handler that sends BuySectionShare to onAction each time it is called.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailAction

internal class BuySectionShareClick(
    private val onAction: (ProductDetailAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(ProductDetailAction.BuySectionShare)
    }
}
