/*
 * Zero-argument callback that sends the fixed ProductDetailAction.SectionTrigger to target on
 * every call.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.ProductDetailAction

internal class SectionTrigger(private val target: (ProductDetailAction) -> Unit) : () -> Unit {
    override fun invoke() {
        target(ProductDetailAction.SectionTrigger)
    }
}
