/*
 * Adapts onAction to a callback taking ProductCashbackParams, wrapping each received value in
 * ProductDetailAction.Cashback.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import productdetail.ProductDetailAction

internal class CashbackAdapter(
    private val onAction: (ProductDetailAction) -> Unit,
) : Function1<ProductCashbackParams, Unit> {
    /**
     * Only delegates to onCashbackParams, so both entry points dispatch the same single action.
     */
    override fun invoke(it: ProductCashbackParams) {
        onCashbackParams(it)
    }

    fun onCashbackParams(it: ProductCashbackParams) {
        onAction(ProductDetailAction.Cashback(it))
    }
}
