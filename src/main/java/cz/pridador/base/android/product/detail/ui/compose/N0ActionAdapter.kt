/*
 * Adapts onAction to a no-argument callback: invoke and dispatch each send
 * ProductDetailAction.N0Action to it.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailAction

internal class N0ActionAdapter(
    private val onAction: (ProductDetailAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        onAction(ProductDetailAction.N0Action)
    }
}
