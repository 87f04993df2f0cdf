/*
 * Zero-argument callback that sends the fixed ProductDetailAction.EmptyTrigger to target on every
 * call.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailAction

internal class EmptyActionTrigger(private val target: (ProductDetailAction) -> Unit) : () -> Unit {
    override fun invoke() {
        target(ProductDetailAction.EmptyTrigger)
    }
}
