/*
 * Adapts onAction to a no-argument callback: invoke and dispatch each send
 * ProductDetailAction.FAction to it.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailAction

internal class FActionAdapter(
    private val onAction: (ProductDetailAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        onAction(ProductDetailAction.FAction)
    }
}
