/*
 * Zero-argument handler that sends TopAppBarAction to onAction each time it is invoked.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailAction

internal class TopAppBarActionClick(
    private val onAction: (ProductDetailAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(ProductDetailAction.TopAppBarAction)
    }
}
