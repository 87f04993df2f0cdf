/*
 * Renders the summary footer as full-width, padded lazy-list item content. It wires the three cost
 * estimate taps (info, tap and retry) to sender objects that each hold the event sink.
 */
package cz.pridador.base.cart.summary.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cartsummary.CartSummaryEventSink
import cz.pridador.base.lib.cart.summary.model.data.LoadedState

class SuccessFooterItem(
    private val state: LoadedState,
    private val sink: CartSummaryEventSink
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        // A new sender instance is built for each callback every time this is invoked.
        SummaryFooter(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = getScreenPadding()),
            footer = state.summaryFooter,
            onCostEstimateInfoTap = CostEstimateInfoSender(sink),
            onCostEstimateTap = CostEstimateTapSender(sink),
            onCostEstimateRetry = CostEstimateRetrySender(sink)
        )
    }
}
