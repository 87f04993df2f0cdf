/*
 * Suspending block that watches the order view model's state and scrolls the screen back to the
 * top. It returns only when the state flow completes or the calling coroutine is cancelled.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.ScrollState
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import cz.pridador.base.lib.order.model.data.order.OrderViewData
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class OrderDetailScreenComposeOrderDetailClosure1x4x2x1x1(
    private val viewModel: OrderViewModel,
    private val scrollState: ScrollState,
) : suspend (CoroutineScope) -> Unit {

    // Scrolls back to the top whenever the selected part shows its progress
    override suspend fun invoke(scope: CoroutineScope) {
        // Nulls from missing data or no selected part are dropped, and repeats are skipped, so the
        // sequence false, true, true, false, true scrolls exactly twice.
        viewModel.state
            .map { (it.orderViewData.data as OrderViewData?)?.selectedPart?.progressVisible }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { visible ->
                if (visible) {
                    // The next value is not handled until this suspending scroll finishes.
                    scrollState.scrollTo(0)
                }
            }
    }
}
