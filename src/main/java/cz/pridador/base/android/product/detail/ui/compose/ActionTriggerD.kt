/*
 * Zero-argument callback that sends the fixed ProductDetailAction.ActionTriggerD to target each
 * time it is invoked.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailAction

internal class ActionTriggerD(private val target: (ProductDetailAction) -> Unit) : () -> Unit {
    override fun invoke() {
        target(ProductDetailAction.ActionTriggerD)
    }
}
