/*
 * Zero-argument callback that sends the fixed ProductDetailAction.ActionTriggerA to target each
 * time it is invoked.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailAction

internal class ActionTriggerA(private val target: (ProductDetailAction) -> Unit) : () -> Unit {
    override fun invoke() {
        target(ProductDetailAction.ActionTriggerA)
    }
}
