/*
 * Zero-argument click handler that sends the BuySectionBack action to onAction on every
 * invocation.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailAction

internal class BuySectionBackClick(
    private val onAction: (ProductDetailAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(ProductDetailAction.BuySectionBack)
    }
}
