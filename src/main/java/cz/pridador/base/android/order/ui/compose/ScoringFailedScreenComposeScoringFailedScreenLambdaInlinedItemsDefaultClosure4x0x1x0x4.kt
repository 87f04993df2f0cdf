/*
 * Renders one lazy-list row for the product at idx as a ProductItem, whose click handler sends
 * that product's click intent to the view model.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel

class ScoringFailedScreenComposeScoringFailedScreenLambdaInlinedItemsDefaultClosure4x0x1x0x4(
    private val items: List<OrderDetailProduct>,
    private val viewModel: ScoringFailedViewModel,
) :
    @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, idx: Int) {
        val data = items[idx]
        // The click handler is remembered per viewModel, so recompositions reuse one
        // ScoringFailedProductClick instead of allocating a new one on every render of the row.
        ProductItem(
            product = data,
            onClick = remember(viewModel) { ScoringFailedProductClick(viewModel) },
        )
    }
}
