/*
 * Adapts the view model into a product click handler: each click dispatches an OnProductClicked
 * intent carrying the clicked product, leaving all handling to the view model.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedIntent
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel

internal class ScoringFailedProductClick(
    private val viewModel: ScoringFailedViewModel,
) : (OrderDetailProduct) -> Unit {
    override fun invoke(product: OrderDetailProduct) {
        viewModel.dispatch(ScoringFailedIntent.OnProductClicked(product))
    }
}
