/*
 * Adapts onAction to a callback taking ProductDelayedPaymentInfo, wrapping each value in
 * ProductDetailAction.DelayedPayment before forwarding it.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.catalog.product.detail.api.model.model.general.data.ProductDelayedPaymentInfo
import productdetail.ProductDetailAction

internal class DelayedPaymentAdapter(
    private val onAction: (ProductDetailAction) -> Unit,
) : Function1<ProductDelayedPaymentInfo, Unit> {
    /**
     * Delegates to onDelayedPaymentInfo, so calling either one gives the same single dispatch.
     */
    override fun invoke(it: ProductDelayedPaymentInfo) {
        onDelayedPaymentInfo(it)
    }

    fun onDelayedPaymentInfo(it: ProductDelayedPaymentInfo) {
        onAction(ProductDetailAction.DelayedPayment(it))
    }
}
